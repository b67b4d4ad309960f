/*
 * Detail record for one audiovisual item; Gson and fastjson annotations map JSON keys such as
 * groupRelVo and docPubTime onto renamed properties, and only priseCount, hadPrise and
 * hadFavorites are mutable at the top level.
 */
package com.calbedor.fjst.wledt.bean

import com.alibaba.fastjson.annotation.JSONField
import com.google.gson.annotations.SerializedName

data class AudiovisualDetailBean(
        val id: String = "",
        val title: String = "",
        @SerializedName("groupRelVo")
        @JSONField(name = "groupRelVo")
        val groupInfo: GroupInfo = GroupInfo(),
        val metaInfo: MetaInfo = MetaInfo(),
        @SerializedName("docPubTime")
        @JSONField(name = "docPubTime")
        val pubTime: String = "",
        val readCount: Int = 0,
        var priseCount: Int = 0,
        val commentCount: Int = 0,
        var hadPrise: Boolean = false,
        var hadFavorites: Boolean = false
) {
    /**
     * Takes the first 10 characters, puts 年 at index 4 and 月 at index 7, then appends 日, so
     * 2020-05-01 becomes 2020年05月01日; a pubTime shorter than 10 characters throws and gives an
     * empty string.
     */
    fun getPubDate(): String {
        return try {
            val date = StringBuilder(pubTime.substring(0..9))
            date.setCharAt(4, '年')
            date.setCharAt(7, '月')
            date.append("日")
            date.toString()
        } catch (e: Exception) {
            ""
        }
    }

    data class MetaInfo(
            @SerializedName("linkDoc")
            @JSONField(name = "linkDoc")
            val url: String = "",
            val thumbnails: List<String> = listOf(),
            val shareUrl: String = "",
            val videoDoc: VideoBean? = null
    )

    /**
     * Only fansNum and isFollowed are mutable here.
     */
    data class GroupInfo(
            val avatar: String = "",
            @SerializedName("groupName")
            @JSONField(name = "groupName")
            val name: String = "",
            var fansNum: Int = 0,
            @SerializedName("hadAttention")
            @JSONField(name = "hadAttention")
            var isFollowed: Boolean = false
    )
}
