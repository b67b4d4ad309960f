/*
 * The counts and focusOn are nullable Ints, so a missing field stays null rather than 0. sex is a
 * string code.
 */
package com.calbedor.fjst.wledt.bean

/**
 * 名师信息
 */
class TeacherDataBean {
    var teacherId: String? = null
    var trueName: String? = null
    var certificateName: String? = null
    var content: String? = null
    var avatar: String? = null
    var sex: String? = null  //0 男
    var fansNumber: Int? = null
    var accessNumber: Int? = null
    var focusOn: Int? = null  //1 已关注
}
