/*
 * Holds a response's filter groups; data starts as an empty list.
 */
package com.calbedor.fjst.wledt.bean

import com.calbedor.fjst.wledt.base.BaseBean

class ServiceFilterBean :BaseBean(){
    var data:List<ServiceFilterDataBean> = listOf()
}
