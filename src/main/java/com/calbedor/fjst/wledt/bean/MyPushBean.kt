/*
 * type and bookType are numbers here, and both are 0 when absent.
 */
package com.calbedor.fjst.wledt.bean

/**
 * 推送附加字段
 */
class MyPushBean {
    var type: Int = 0
    var id: String? = null
    var bookType: Int = 0
    var url: String? = null
}
