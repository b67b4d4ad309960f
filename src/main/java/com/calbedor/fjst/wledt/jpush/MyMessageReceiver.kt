/*
 * Receives JPush broadcasts and, when a notification is opened, turns its extra JSON into
 * navigation. onReceive switches on the intent action, and only the opened case acts: it passes
 * the extra string to dealPush, which parses a MyPushBean and picks a screen by its type. A
 * missing extra or an unknown type falls back to the message list behind checkLoginStatus. Type 16
 * first fetches a draft through getDetail before opening BrandActivity.
 */
package com.calbedor.fjst.wledt.jpush

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import com.google.gson.Gson
import com.calbedor.fjst.wledt.R
import com.calbedor.fjst.wledt.activity.BookDetailActivity
import com.calbedor.fjst.wledt.activity.BrandActivity
import com.calbedor.fjst.wledt.activity.LoginPhoneActivity
import com.calbedor.fjst.wledt.activity.MineActActivity
import com.calbedor.fjst.wledt.activity.MyAppointmentActivity
import com.calbedor.fjst.wledt.activity.MyBusinessActivity
import com.calbedor.fjst.wledt.activity.MyMessageActivity
import com.calbedor.fjst.wledt.activity.OfficialAccountsActivity
import com.calbedor.fjst.wledt.activity.TeacherDetailActivity
import com.calbedor.fjst.wledt.adapter.MainCommonBean
import com.calbedor.fjst.wledt.api.ApiListener
import com.calbedor.fjst.wledt.api.ApiService
import com.calbedor.fjst.wledt.base.ReadOnlyWebViewActivity
import com.calbedor.fjst.wledt.bean.MyPushBean
import com.calbedor.fjst.wledt.info.LoginInfo
import com.calbedor.fjst.wledt.util.DraftRouteUtil
import com.calbedor.fjst.wledt.util.TAUtils
import com.calbedor.fjst.wledt.util.ToastUtils

/**
 * 自定义消息接收器，功能有
 * 收到消息
 * 通知被点击
 */
class MyMessageReceiver : BroadcastReceiver() {
    override fun onReceive(context: Context?, intent: Intent?) {
        // Null when the intent has no extras; the bundle!! calls below then throw
        // NullPointerException for the message and notification actions.
        val bundle = intent?.extras
        when (intent?.action) {
            "cn.jpush.android.intent.REGISTRATION" -> {
                // 注册
            }
            "cn.jpush.android.intent.MESSAGE_RECEIVED" -> {
                // 消息
                val title = bundle?.getString("cn.jpush.android.TITLE") // 消息标题
                val content = bundle!!.getString("cn.jpush.android.MESSAGE") // 消息内容
                val extras = bundle.getString("cn.jpush.android.EXTRA") // 消息体extra字段(额外字段)
                // These values are read but not used; this branch and the received-notification
                // branch only extract fields.
                val msgId = bundle.getString("cn.jpush.android.MSG_ID") // 消息id
            }
            "cn.jpush.android.intent.NOTIFICATION_RECEIVED" -> {
                // 收到通知
                val title =
                    bundle!!.getString("cn.jpush.android.NOTIFICATION_CONTENT_TITLE") // 通知标题
                val content = bundle.getString("cn.jpush.android.ALERT") // 通知内容
                val extras = bundle.getString("cn.jpush.android.EXTRA") // 通知体extra字段(额外字段)
                val notifyId = bundle.getInt("cn.jpush.android.NOTIFICATION_ID") // 通知栏的Notification ID
            }
            "cn.jpush.android.intent.NOTIFICATION_OPENED" -> {
                // 通知被打开
                val title =
                    bundle!!.getString("cn.jpush.android.NOTIFICATION_CONTENT_TITLE") // 通知标题
                val content = bundle.getString("cn.jpush.android.ALERT") // 通知内容
                val extras = bundle.getString("cn.jpush.android.EXTRA") // 通知体extra字段(额外字段)
                val notifyId = bundle.getInt("cn.jpush.android.NOTIFICATION_ID") // 通知栏的Notification ID
                val msgId = bundle.getString("cn.jpush.android.MSG_ID") // 消息id

                // Only the extra JSON is forwarded, and the title, content and ids read above go
                // unused. context!! throws if the broadcast arrives with a null context.
                dealPush(extras, context!!)
            }
            "cn.jpush.android.intent.NOTIFICATION_CLICK_ACTION" -> {
                // 通知点击
            }
        }
    }

    /**
     * 处理通知的跳转
     */
    fun dealPush(extra: String?, context: Context) {
        // With no extra there is nothing to route by, so the user goes to the message list, or to
        // login first.
        if (extra == null) {
            checkLoginStatus(context) {
                // 消息列表
                MyMessageActivity.startNew(context)
            }
            return
        }

        // Gson throws JsonSyntaxException on malformed JSON, and it is not caught here.
        val bean: MyPushBean = Gson().fromJson(extra, MyPushBean::class.java)
        when (bean.type) {
            // id.toString() yields the text null when id is null, because Kotlin's toString on a
            // null receiver returns that text.
            1, 2, 3, 4, 5, 7, 8 -> {
                // 文章
                DraftRouteUtil.routeNew(bean.type, bean.id.toString(), context)
            }
            6 -> {
                // 作品详情
                BookDetailActivity.startNew(context, bean.id!!.toInt(), bean.bookType)
            }
            10 -> {
                // 子约老师
                MyAppointmentActivity.startNew(context)
            }
            11 -> {
                // 子业务-预约
                MyBusinessActivity.startNew(context, "我的预约", "_MINE_RESERVATION")
            }
            12 -> {
                // 我的活动
                MineActActivity.startNew(context)
            }
            13 -> {
                // webUrl文章链接
                ReadOnlyWebViewActivity.openWebNew(context, null, bean.url)
            }
            14 -> {
                // Unlike the other cases, the id is passed without conversion.
                TeacherDetailActivity.startNew(context, bean.id)
            }
            15 -> {
                OfficialAccountsActivity.startNew(context, bean.id.toString())
            }
            16 ->{
                // Type 16 opens nothing directly; the screen starts only after getDetail's request
                // succeeds.
                getDetail(context, bean.id.toString())
            }
            else -> {
                // 消息列表
                checkLoginStatus(context) {
                    MyMessageActivity.startNew(context)
                }
            }
        }
    }

    /**
     *  当前是否登录，已登录执行onNext，没登录弹出Toast并启动登录页
     */
    private fun checkLoginStatus(context: Context, onNext: () -> Unit) {
        // Reads the stored flag on each call, so a logout made after the notification was shown is
        // honoured.
        if (!LoginInfo.isLogin) {
            // 未登录
            val tip = context.run {
                // Falls back to empty toast text when resources is null.
                resources?.getString(R.string.mine_toast_not_login)
            } ?: ""
            ToastUtils.show(tip)
            // onNext is not passed on to the login screen in this branch.
            LoginPhoneActivity.goNew(context)
        } else {
            // 已登录
            onNext()
        }
    }

    /**
     * 获取详情
     */
    fun getDetail(context: Context,mDraftId: String?) {
        // 获取文章详情信息
        ApiService.getDraftDetail(mDraftId, object : ApiListener<MainCommonBean> {
            // A failure only shows the server message and opens no screen.
            override fun onFailure(code: Int, msg: String) {
                ToastUtils.show(msg)
            }

            override fun onSuccessful(obj: MainCommonBean) {
                // The tracking call runs before navigation, using the draft id and the returned
                // title.
                TAUtils.WMNews("文章详情页", mDraftId, obj.listTitle, "阅读文章", "阅读文章", "A0010")
                BrandActivity.startNew(context, obj)
            }
        })
    }
}
