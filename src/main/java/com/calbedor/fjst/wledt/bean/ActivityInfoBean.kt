/*
 * Response bean carrying one RowsBean record in data, null until set.
 */
package com.calbedor.fjst.wledt.bean

import com.calbedor.fjst.wledt.base.BaseBean

/**
 *    desc   : 活动举办相关信息bean
 */
class ActivityInfoBean : BaseBean(){

    var data: RowsBean? = null
}
