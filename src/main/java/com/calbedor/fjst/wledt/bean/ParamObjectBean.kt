package com.calbedor.fjst.wledt.bean

import java.io.Serializable

/**
 * 菜单参数对象
 */
class ParamObjectBean : Serializable
