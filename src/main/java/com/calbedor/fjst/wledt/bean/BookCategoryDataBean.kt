/*
 * Serializable category node that holds child categories of its own type, so a whole category tree
 * can be built.
 */
package com.calbedor.fjst.wledt.bean

import java.io.Serializable

class BookCategoryDataBean(@JvmField var name:String) : Serializable {
    var depth : Int = 0
    var hasChildren : Int = 0
    var hasVisitRight : Boolean = false
    @JvmField var id: Int = 0
    var parentId : Int = 0
    @JvmField var path : String? = null
    var standardId : String? = null
    /**
     * Defaults to empty, so leaf nodes need no null check.
     */
    var children: List<BookCategoryDataBean> = emptyList()


}
