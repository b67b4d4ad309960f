/*
 * Both fields stay null until typed in; ActivityMemberAdapter writes them as the user types.
 */
package com.calbedor.fjst.wledt.bean

/**
 * 活动预约同行人员
 */
class MemberInfo {
    var name: String? = null
    var tel: String? = null
}
