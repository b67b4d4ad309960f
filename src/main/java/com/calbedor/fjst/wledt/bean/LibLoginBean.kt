/*
 * Login payload holding rdid and rdpasswd on top of ApiBaseBean's members.
 */
package com.calbedor.fjst.wledt.bean

import com.calbedor.fjst.wledt.api.ApiBaseBean

class LibLoginBean(
    val rdid: String,
    val rdpasswd: String
) : ApiBaseBean()
