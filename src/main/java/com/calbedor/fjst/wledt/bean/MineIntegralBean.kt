/*
 * Total score plus a list of rule entries, each with today's score, today's total and action type.
 */
package com.calbedor.fjst.wledt.bean

data class MineIntegralBean(
    val totalScore : Int,
    val scoreRuleNewVoList : List<ScoreRuleList>
){
    data class ScoreRuleList(
        val todayTotalScore : Int,
        val todayScore : Int,
        val name : String,
        val actionType : String
    )
}
