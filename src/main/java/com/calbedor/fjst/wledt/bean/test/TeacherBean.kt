/*
 * Teacher response bean holding one optional item, a total count and a row list, empty by default.
 */
package com.calbedor.fjst.wledt.bean.test

import com.calbedor.fjst.wledt.base.BaseBean
import com.calbedor.fjst.wledt.bean.TeacherDataBean

class TeacherBean : BaseBean() {
    var data: TeacherDataBean? = null

    var total: Int = 0

    var rows: List<TeacherDataBean> = emptyList()
}
