/*
 * Holds a response's datas list; reading it before assignment throws.
 */
package com.calbedor.fjst.wledt.bean

import com.calbedor.fjst.wledt.base.BaseBean

class ServiceCategoryBean:BaseBean() {

    lateinit var datas:List<ServiceCategoryDataBean>

}
