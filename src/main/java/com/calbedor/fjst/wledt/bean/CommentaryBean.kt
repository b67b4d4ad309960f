/*
 * Holds one comment, maps several JSON keys to other property names through fastjson annotations,
 * and derives a short display time from crDate.
 */
package com.calbedor.fjst.wledt.bean

import com.alibaba.fastjson.annotation.JSONField

data class CommentaryBean(val id:String = "",
                          @JSONField(name ="publisherFullname") val commentator: String = "",
                          val content:String = "",
                          val crDate:String = "",
                          @JSONField(name ="publisher") val userName: String = "",
                          @JSONField(name ="priseNum") val likeNum: Int = 0,
                          var priseCount: Int = 0,
                          val replyCount:Int = 0,
                          @JSONField(name ="hadPrise") var isLiked:Boolean = false,
                          @JSONField(name ="deleteStatus") val canDel:Boolean = false) {
    /**
     * Joins crDate characters 5 to 9 and 11 to 15 (inclusive ranges) with a space; a crDate under
     * 16 characters throws, and the catch returns an empty string.
     */
    val pulTime:String get() {
        return try {
            //截取月日和时分当做展示的
            this.crDate.substring(5..9) + " " + this.crDate.substring(11..15)
        } catch (e: Exception) {
            ""
        }
    }
}
