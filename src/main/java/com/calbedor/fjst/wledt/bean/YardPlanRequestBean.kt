/*
 * Extends ApiBaseBean with five nullable string fields, all null until assigned.
 */
package com.calbedor.fjst.wledt.bean

import com.calbedor.fjst.wledt.api.ApiBaseBean

class YardPlanRequestBean : ApiBaseBean() {
    var settingId: String? = null
    var planShowTime: String? = null
    var settingPeopleNumber: String? = null
    var planId: String? = null
    var remark: String? = null
}
