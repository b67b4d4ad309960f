/*
 * Plan slot shown in a picker. getPickerViewText joins the first two planTime entries with a
 * hyphen, so planTime needs at least two.
 */
package com.calbedor.fjst.wledt.bean

import com.contrarywind.interfaces.IPickerViewData

import java.io.Serializable

class YardPlanDataBean : Serializable,IPickerViewData {
    var planId:String? = null
    var planTime :List<String> = emptyList()
    var planPeopleNumber = 0
    var isApply=false

    override fun getPickerViewText(): String {
        return planTime[0] + "-" + planTime[1]
    }


}
