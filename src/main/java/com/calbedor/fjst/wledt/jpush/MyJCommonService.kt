/*
 * Subclasses the JPush common service and adds no behavior of its own.
 */
package com.calbedor.fjst.wledt.jpush

import cn.jpush.android.service.JCommonService

class MyJCommonService : JCommonService() {
}
