/*
 * Asks the server for release entries and shows an update popup when the entry flagged current has
 * a different version string. A progress dialog stays up while the request runs. Both callbacks
 * return at once if the activity is no longer alive, which leaves the dialog alone and skips
 * onNone. Otherwise onNone runs whenever no popup appears, whether the list has no current entry,
 * the version matches, or the request fails.
 */
package com.calbedor.fjst.wledt.manager

import com.calbedor.fjst.wledt.api.ApiListener
import com.calbedor.fjst.wledt.api.BaseApiService
import com.calbedor.fjst.wledt.base.BaseActivity
import com.calbedor.fjst.wledt.bean.UpdateBean
import com.calbedor.fjst.wledt.popup.UpdatePopup
import com.calbedor.fjst.wledt.util.LogUtils

class UpdateManager {

    companion object {

        /**
         * onNone defaults to a no-op, so callers that pass nothing get no signal when there is no
         * update.
         */
        fun checkUpdate(activity: BaseActivity, onNone: () -> Unit = {}) {
            activity.showProgressDialog()
            BaseApiService.getUpdateInfo(object : ApiListener<List<UpdateBean>> {
                override fun onSuccessful(obj: List<UpdateBean>) {
                    LogUtils.onSuccessful("检查更新成功")
                    // The response can arrive after the activity has finished, so this check comes
                    // before any dialog or popup work.
                    if (!activity.mIsAlive) {
                        return
                    }
                    activity.dismissProgressDialog()
                    // Starts from no bean. When several entries are flagged current, the
                    // last one wins.
                    var updateBean: UpdateBean? = null
                    // An empty list leaves updateBean null, which leads to onNone.
                    for (bean in obj) {
                        if (bean.current) {
                            updateBean = bean
                        }
                    }
                    // The installed app version; no popup when the current release matches it
                    if (updateBean == null || updateBean.versionNumber == "1.2.1") {
                        onNone()
                     } else {
                        UpdatePopup(activity).setContent(updateBean).show()
                    }
                }

                // A failed check is handled the same way as having no update: the dialog closes
                // and onNone runs.
                override fun onFailure(code: Int, msg: String) {
                    LogUtils.onFailure("检查更新失败", code, msg)
                    if (!activity.mIsAlive) {
                        return
                    }
                    activity.dismissProgressDialog()
                    onNone()
                }
            })

        }

    }
}
