/*
 * Score rule with a daily maximum and an action type.
 */
package com.calbedor.fjst.wledt.bean

data class MineIntegralRuleBean(
    val title: String,
    val score: Int,
    val maxNumOfOneDay: Int,
    val actionType: String
) {
    /**
     * Declared in the body, so equals, copy and toString ignore it.
     */
    var remark: String = ""
}
