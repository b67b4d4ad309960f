/*
 * Rates the activity named by activity_id. channel and content are optional and stay null unless
 * set.
 */
package com.calbedor.fjst.wledt.bean

import com.calbedor.fjst.wledt.api.ApiBaseBean

/**
 * 活动评价请求参数
 */
class ActivityEvaluationBean : ApiBaseBean() {
    var activity_id: Int = 0
    var star: Int = 0  //1-5
    var channel: String? = null  //获取活动信息的渠道, 逗号分隔
    var content: String? = null
}
