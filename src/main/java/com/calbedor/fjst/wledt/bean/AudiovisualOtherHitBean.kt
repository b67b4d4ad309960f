/*
 * Models one hit as id, title and nested article metadata (digest, link, thumbnails), with every
 * property defaulting to empty.
 */
package com.calbedor.fjst.wledt.bean

data class AudiovisualOtherHitBean(
    val docId: String = "",
    val docTitle: String = "",
    val article: Article = Article()
) {
    data class Article(
        val metaInfo: MetaInfo = MetaInfo()
    )
    {
        data class MetaInfo(
            val digest: String = "",
            val linkDoc: String = "",
            val thumbnails: List<String> = listOf()
        )
    }
}
