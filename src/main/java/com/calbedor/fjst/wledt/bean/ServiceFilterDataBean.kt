/*
 * One filter group or option with a name, a request value and child options; isMain marks a
 * heading entry.
 */
package com.calbedor.fjst.wledt.bean

import java.io.Serializable

class ServiceFilterDataBean :Serializable{

    var isMain = false  //是否是主标题
    var name:String?=null
    var value:String?=null  //参数
    var children:List<ServiceFilterDataChildBean> = listOf()

    constructor()

    constructor(isMain: Boolean, name: String) {
        this.isMain = isMain
        this.name = name
    }
}
