/*
 * Describes one node of a nested category tree: children holds sub-nodes, url and paramsObject
 * describe its request, and isSelect tracks selection state.
 */
package com.calbedor.fjst.wledt.bean

import java.io.Serializable

class ServiceCategoryDataBean :Serializable{

    var cacheKey:String?=null
    var children:List<ServiceCategoryDataBean> = listOf()
    var count:Int =0
    var crDate:String? =null
    var iconName:String? =null
    var id:String? =null
    var modDate:String? =null
    var new:Boolean=false
    var parentId:String? =null
    @JvmField
    var screeningConditionsType:String? =null //请求筛选项类型
    var sort :Int = 0
    @JvmField
    var title:String?=null
    @JvmField
    var type:String?=null
    var url:String? =null  //URL
    var paramsObject:List<ParamObjectBean> = listOf()  //参数对象
    @JvmField
    var isSelect:Boolean=false  //是否选中

    /**
     * These constructors build a placeholder entry with only a title or only a selection state;
     * every other field keeps its default.
     */
    constructor(title: String) {
        this.title = title
    }

    constructor(isSelect:Boolean) {
        this.isSelect = isSelect
    }

    constructor()
}
