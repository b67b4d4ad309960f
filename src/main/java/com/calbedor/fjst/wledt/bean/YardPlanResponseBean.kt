/*
 * Response bean carrying yard plan records in rows, empty by default.
 */
package com.calbedor.fjst.wledt.bean

import com.calbedor.fjst.wledt.base.BaseBean

/**
 * 响应：编组计划流水
 */
class YardPlanResponseBean : BaseBean() {
    var rows: List<YardPlanDataBean> = emptyList()
}
