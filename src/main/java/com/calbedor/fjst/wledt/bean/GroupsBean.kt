/*
 * Serializable named group with an optional list of topic documents.
 */
package com.calbedor.fjst.wledt.bean

import java.io.Serializable

class GroupsBean : Serializable {

    var serial: Int =0
    var name: String? = null
    var docList: List<TopicDocBean>? = null
}
