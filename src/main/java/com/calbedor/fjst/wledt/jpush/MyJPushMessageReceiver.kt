/*
 * Subclasses JPush's message receiver and overrides none of its methods.
 */
package com.calbedor.fjst.wledt.jpush

import cn.jpush.android.service.JPushMessageReceiver

class MyJPushMessageReceiver : JPushMessageReceiver() {
}
