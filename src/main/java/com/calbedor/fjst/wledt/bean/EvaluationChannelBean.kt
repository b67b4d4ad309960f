package com.calbedor.fjst.wledt.bean

/**
 * @parms isSelect 是否选中
 */
class EvaluationChannelBean constructor(var name:String? = null, //频道名称
                                        var isSelect:Boolean = false
                          ){


}
