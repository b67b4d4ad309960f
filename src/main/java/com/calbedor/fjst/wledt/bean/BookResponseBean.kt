/*
 * Extends BaseBean with a list of NewBookBean rows, empty by default.
 */
package com.calbedor.fjst.wledt.bean

import com.calbedor.fjst.wledt.base.BaseBean

class BookResponseBean : BaseBean() {
    var rows: List<NewBookBean> = emptyList()
}
