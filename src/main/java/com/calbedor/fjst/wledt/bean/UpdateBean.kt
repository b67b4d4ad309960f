package com.calbedor.fjst.wledt.bean

/** versionNumber是版本号，versionName是版本名称 */
data class UpdateBean(
        val current: Boolean = false,
        val versionNumber: String? = null,
        val versionName: String = "",
        val upContent: String = "",
        val apkUrl: String = "",
        val upCandatory: Int = 1,
        val appType: Int = 1
)
