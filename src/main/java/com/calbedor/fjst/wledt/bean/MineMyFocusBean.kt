/*
 * Immutable focus entry with avatar, group name, introduction and fan count.
 */
package com.calbedor.fjst.wledt.bean

data class MineMyFocusBean(
    val id: String,
    val avatar: String,
    val groupName: String,
    val introduction: String,
    val fansNum: Int
)
