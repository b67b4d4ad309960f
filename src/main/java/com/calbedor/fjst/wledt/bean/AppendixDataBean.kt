/*
 * Serializable attachment record made of nullable string fields plus an isSelect selection flag
 * that starts false.
 */
package com.calbedor.fjst.wledt.bean

import java.io.Serializable

/**
 *    desc   : 活动附件信息bean
 */
class AppendixDataBean : Serializable {

    var appfile: String? = null
    var appdesc: String? = null
    var appsern: String? = null
    var appdocid: String? = null
    var appflag: String? = null
    var appfiletype: String? = null
    var filePath: String? = null  //场馆附件路径
    var isSelect = false
}
