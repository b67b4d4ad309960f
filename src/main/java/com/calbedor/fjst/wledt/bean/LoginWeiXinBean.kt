/*
 * Token fields plus siteId and exists; every field has a default, so it constructs with no
 * arguments.
 */
package com.calbedor.fjst.wledt.bean

data class LoginWeiXinBean(
    val access_token: String = "",
    val expires_in: Int = 0,
    val refresh_token: String = "",
    val openid: String = "",
    val scope: String = "",
    val unionid: String = "",

    val siteId: String = "",
    val exists :Boolean = true,
)
