/*
 * Holds one audiovisual list item whose nested group and meta objects start non-null; equality and
 * hashing depend on title only.
 */
package com.calbedor.fjst.wledt.bean

class AudiovisualBean {
    var title: String = ""
    var groupRelVo = GroupInfo()
    var metaInfo = MetaInfo()
    var readCount = 0
    var commentCount = 0
    var docId = ""

    /**
     * Two items with the same title are equal whatever their other fields hold.
     */
    override fun equals(other: Any?): Boolean {
        if (other is AudiovisualBean) {
            return other.title == this.title
        }
        return super.equals(other)
    }

    override fun hashCode(): Int {
        return title.hashCode()
    }

    class GroupInfo {
        var groupName: String = ""
        var fansNum = 0
        var hadAttention = false
        var avatar = ""
    }

    class MetaInfo {
        var linkDoc: String = ""
        var docPubTime: String = ""
            get() = if (field.length < 10) field else field.substring(0..9)
        var thumbnails: List<String> = listOf()
        var focusPic = ""
        var digest = ""
        var source = ""
        var doc = Doc()

        class Doc {
            var contentPic: List<String> = listOf()
        }
    }
}
