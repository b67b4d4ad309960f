/*
 * Response bean holding AdvertisementDataBean rows, an empty list by default.
 */
package com.calbedor.fjst.wledt.bean

import com.calbedor.fjst.wledt.base.BaseBean

/**
 *    desc   : 广告信息bean
 */
class AdvertisementBean: BaseBean() {

    var rows: List<AdvertisementDataBean> = emptyList()
}
