/*
 * A scanned code's target: a type, an id and a numeric bookType.
 */
package com.calbedor.fjst.wledt.bean

/**
 * 扫码跳转信息
 */
class JumpInfoBean {
    var type: String? = null
    var id: String? = null
    var bookType: Int = 0
}
