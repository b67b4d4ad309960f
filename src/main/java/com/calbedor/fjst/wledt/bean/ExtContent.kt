package com.calbedor.fjst.wledt.bean

import java.io.Serializable

/**
 * Upper-case names, LOACTION included, are used as spelled; renaming changes the accessors and
 * serialized names.
 */
class ExtContent : Serializable {

    var DOCTITLE: String? = null //题名
    var AREANAME: String? = null //单位
    var CITYNAME: String? = null //所属城市
    var DATAID: String? = null //ID
    var DOCTYPE: String? = null  //类型
    var COVERIMAGE: String? = null //封面
    var fyType: List<String> = emptyList() //访谈类型
    var fyLevel: List<String> = emptyList() //访谈层次
    var LOACTION: List<String> = emptyList() //相关地址
}
