/*
 * Only activityId defaults to a value, 0. member and the coordinates stay null unless a caller
 * sets them.
 */
package com.calbedor.fjst.wledt.bean

import com.calbedor.fjst.wledt.api.ApiBaseBean

/**
 * 活动预约/取消/签到请求参数
 */
class ActivityPostBean : ApiBaseBean() {
    var activityId: Int = 0
    var member: String? = null  //同行人员 JSON
    var latitude: String? = null
    var longitude: String? = null
}
