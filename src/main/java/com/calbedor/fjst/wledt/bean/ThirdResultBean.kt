/*
 * Holds a single token string that defaults to empty.
 */
package com.calbedor.fjst.wledt.bean

data class ThirdResultBean(val token:String = "")
