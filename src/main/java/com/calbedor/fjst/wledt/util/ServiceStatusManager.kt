/*
 * Sets a TextView button's label, background resource and enabled state from an integer status
 * code, all three in one call.
 */
package com.calbedor.fjst.wledt.util

import android.widget.TextView

class ServiceStatusManager {
    companion object {
        fun setStatus(
            status: Int?,
            tvBtn: TextView?,
            ableRes: Int,
            unAbleRes: Int
        ) {
            // Codes 1, 2 and 4 get ableRes and are clickable; codes 0, 3, 5, 6, 7, 8 and 9 get
            // unAbleRes and are disabled. A null status or any other code matches no branch, so
            // the button keeps whatever it showed before. A null tvBtn makes every call a no-op.
            when (status) {
                0 -> {
                    // Shares its label with code 1; the two differ only in background and enabled
                    // state.
                    tvBtn?.setText("马上报名")
                    tvBtn?.setBackgroundResource(unAbleRes)
                    tvBtn?.setEnabled(false)
                }
                1 -> {
                    tvBtn?.setBackgroundResource(ableRes)
                    tvBtn?.setText("马上报名")
                    tvBtn?.setEnabled(true)
                }
                2 -> {
                    tvBtn?.setBackgroundResource(ableRes)
                    // Same label as code 8. Status 2 leaves the button clickable, while 8 applies
                    // unAbleRes and disables it.
                    tvBtn?.setText("取消报名")
                    tvBtn?.setEnabled(true)
                }
                3 -> {
                    if (tvBtn != null) {
                        // Same label as code 7, which also applies the same background and state,
                        // so 3 and 7 look identical.
                        tvBtn.setText("已签到")
                    }
                    tvBtn?.setBackgroundResource(unAbleRes)
                    tvBtn?.setEnabled(false)
                }
                4 -> {
                    tvBtn?.setBackgroundResource(ableRes)
                    tvBtn?.setText("签到")
                    tvBtn?.setEnabled(true)
                }
                6 -> {
                    tvBtn?.setText("不用报名")
                    tvBtn?.setBackgroundResource(unAbleRes)
                    tvBtn?.setEnabled(false)
                }
                5 -> {
                    tvBtn?.setText("申请截止")
                    tvBtn?.setBackgroundResource(unAbleRes)
                    tvBtn?.setEnabled(false)
                }
                7 -> {
                    tvBtn?.setBackgroundResource(unAbleRes)
                    tvBtn?.setText("已签到")
                    tvBtn?.setEnabled(false)
                }
                8 -> {
                    tvBtn?.setBackgroundResource(unAbleRes)
                    tvBtn?.setText("取消报名")
                    tvBtn?.setEnabled(false)
                }
                9 -> {
                    tvBtn?.setBackgroundResource(unAbleRes)
                    tvBtn?.setText("已完成")
                    tvBtn?.setEnabled(false)
                }
            }
        }

    }
}
