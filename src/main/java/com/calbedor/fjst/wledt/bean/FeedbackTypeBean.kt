/*
 * Feedback type list where each item also carries a selection flag.
 */
package com.calbedor.fjst.wledt.bean

data class FeedbackTypeBean(
    val datas: List<Data> = emptyList()
) {
    data class Data(
        val questionDesc :String ="",
        val name : String ="",
        val id : String
    ) {
        /**
         * Declared in the body, so equals, hashCode, copy and toString ignore it.
         */
        var isChecked :Boolean = false
    }
}
