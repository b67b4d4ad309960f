/*
 * One option of a filter: its value, and whether it is currently selected.
 */
package com.calbedor.fjst.wledt.bean

import java.io.Serializable

class ServiceFilterDataChildBean : Serializable {
    var value: String? = null
    var isSelect = false
}
