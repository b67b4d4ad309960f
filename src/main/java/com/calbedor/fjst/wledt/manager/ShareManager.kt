/*
 * Builds a web-link share card and opens the Umeng share panel for it. The card uses the given URL
 * and title, the app logo as thumbnail and the app name as description. The panel offers only the
 * three platforms in the display list. On success the callback records an analytics event with the
 * article id and the chosen platform's name; on error it logs and toasts. Start and cancel are
 * ignored.
 */
package com.calbedor.fjst.wledt.manager

import android.app.Activity
import com.calbedor.fjst.wledt.R
import com.calbedor.fjst.wledt.util.TAUtils
import com.calbedor.fjst.wledt.util.LogUtils
import com.calbedor.fjst.wledt.util.ToastUtils
import com.umeng.socialize.ShareAction
import com.umeng.socialize.UMShareListener
import com.umeng.socialize.bean.SHARE_MEDIA
import com.umeng.socialize.media.UMImage
import com.umeng.socialize.media.UMWeb

class ShareManager {

    companion object {
        /**
         * id never goes into the shared content; it is read only by the analytics call after a
         * successful share.
         */
        fun shareWeb(activity: Activity, url: String, title: String, id: String) {
            val web = UMWeb(url)
            web.setTitle(title)//标题
            web.setThumb(UMImage(activity, R.mipmap.icon_logo))  //缩略图
            web.setDescription(activity.getString(R.string.app_name))//描述
            // Nothing is shown until open() runs at the end of the chain, so the media, list and
            // callback must all be set before it.
            ShareAction(activity)
                .withMedia(web)
                .setDisplayList(
                    SHARE_MEDIA.WEIXIN,
                    SHARE_MEDIA.SINA,
                    SHARE_MEDIA.QQ
                )
                .setCallback(object : UMShareListener {
                    override fun onResult(platform: SHARE_MEDIA?) {
                        // platform is nullable, so a null platform sends a null name to the event.
                        TAUtils.WMNews("文章详情页", id, "", "分享文章", platform?.name, "A0022")
                        LogUtils.i("分享成功")
                    }

                    override fun onStart(platform: SHARE_MEDIA?) {

                    }

                    // A cancelled share logs nothing, records no event and shows no message.
                    override fun onCancel(platform: SHARE_MEDIA?) {

                    }

                    override fun onError(platform: SHARE_MEDIA?, throwable: Throwable?) {
                        LogUtils.i("分享失败")
                        ToastUtils.show("分享失败")
                    }

                }).open()
        }
    }
}
