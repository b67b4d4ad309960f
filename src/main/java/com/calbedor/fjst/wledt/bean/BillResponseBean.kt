/*
 * Extends BaseBean with a nullable list of BillRequestBean rows.
 */
package com.calbedor.fjst.wledt.bean

import com.calbedor.fjst.wledt.base.BaseBean

class BillResponseBean : BaseBean() {
    var rows: List<BillRequestBean>? = null
}
