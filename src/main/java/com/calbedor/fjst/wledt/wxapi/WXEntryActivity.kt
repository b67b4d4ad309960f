/*
 * Adds no behaviour of its own; all callback handling is inherited unchanged from Umeng's
 * WXCallbackActivity.
 */
package com.calbedor.fjst.wledt.wxapi

import com.umeng.socialize.weixin.view.WXCallbackActivity

class WXEntryActivity : WXCallbackActivity() {
}
