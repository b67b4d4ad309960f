/*
 * An ad record. It is Serializable, so it can be handed over whole. String fields default to null
 * and numbers to 0.
 */
package com.calbedor.fjst.wledt.bean

import java.io.Serializable

/**
 *    desc   : 广告数据bean
 */
class AdvertisementDataBean : Serializable {
    var img: String? = null
    var status: Int = 0  //1 显示
    var previewTime: Int = 0  //秒
    var type: Int = 0
    var tid: String? = null
    var bookType: Int = 0
    var url: String? = null
}
