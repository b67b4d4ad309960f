/*
 * Adds to BaseBean a list of categories, empty by default.
 */
package com.calbedor.fjst.wledt.bean

import com.calbedor.fjst.wledt.base.BaseBean

class BookCategoryBean : BaseBean() {
    @JvmField
    var data: List<BookCategoryDataBean> = emptyList()
}
