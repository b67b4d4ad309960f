/*
 * Serializable draft content with a nullable title and HTML and a non-null picture list.
 */
package com.calbedor.fjst.wledt.bean

import java.io.Serializable

class DraftDetailContentBean : Serializable {
    var docTitle : String? = null
    var htmlContent : String? = null
    var contentPic: List<String> = emptyList()
}
