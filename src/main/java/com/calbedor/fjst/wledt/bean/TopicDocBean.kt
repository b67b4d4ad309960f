/*
 * Serializable list entry for a document, holding ids, list style, share data, thumbnails, mark,
 * push and voice flags, publish time and serial.
 */
package com.calbedor.fjst.wledt.bean

import java.io.Serializable

class TopicDocBean :Serializable {
    var docId:Int = 0
    var docType:Int = 0
    var listStyle:Int = 0
    var listTitle:String? = null
    var shareUrl:String? = null
    var shareDesc:String? = null
    var thumbnails:List<String>? = null
    var enableMark:Boolean = false
    var enablePush:Boolean = false
    var enableVoice:Boolean = false
    var docPubTime:String? = null
    var serial:Int = 0
}
