/*
 * Serializable holder of a document title, pic and optional groups list.
 */
package com.calbedor.fjst.wledt.bean

import java.io.Serializable

class SpecialDocBean :Serializable{
    var docTitle:String? = null
    var pic:String? = null
    var groups:List<GroupsBean>? = null
}
