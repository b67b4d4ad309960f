/*
 * Every field defaults to null, so a caller fills in only the ones its request needs.
 */
package com.calbedor.fjst.wledt.bean

import com.calbedor.fjst.wledt.api.ApiBaseBean

/**
 * 名师请求参数
 */
class TeacherRequest : ApiBaseBean() {
    var teacherId: String? = null
    var focusOn: Int? = null  //0 取消关注，1 关注
    var page: Int? = null
    var size: Int? = null
    var type: String? = null
}
