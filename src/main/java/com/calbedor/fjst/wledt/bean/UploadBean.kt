/*
 * Immutable holder for an uploaded binary's id, file name and length.
 */
package com.calbedor.fjst.wledt.bean

data class UploadBean(
        val binaryId: String,
        val filename: String,
        val length: Long
)
