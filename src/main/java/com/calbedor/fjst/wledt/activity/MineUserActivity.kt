/*
 * Lets the user change their avatar, display name and gender, then sends the changes to the
 * server. init wires the toolbar, an image picker and a gender dialog, but these only update local
 * fields; nothing is sent until the toolbar's end text calls onPositive. onPositive picks the
 * path: a new avatar is uploaded first by changeAvatar, whose success chains into changeOther when
 * the name or gender also differs; with no changes the screen just closes. Successful steps post a
 * UserEvent, and changeOther also writes the new values back into UserInfo.bean.
 */
package com.calbedor.fjst.wledt.activity

import android.content.Context
import android.content.Intent
import androidx.appcompat.app.AlertDialog
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.request.RequestOptions
import com.calbedor.fjst.wledt.R
import com.calbedor.fjst.wledt.api.ApiListener
import com.calbedor.fjst.wledt.api.BaseApiService
import com.calbedor.fjst.wledt.base.BaseViewBindingActivity
import com.calbedor.fjst.wledt.databinding.MineActivityUserBinding
import com.calbedor.fjst.wledt.event.UserEvent
import com.calbedor.fjst.wledt.info.UserInfo
import com.calbedor.fjst.wledt.util.LogUtils
import com.calbedor.fjst.wledt.util.MediaUtils
import com.calbedor.fjst.wledt.util.TAUtils
import com.calbedor.fjst.wledt.util.ToastUtils
import com.calbedor.fjst.wledt.util.ViewUtils.onClick
import org.greenrobot.eventbus.EventBus

/**
 * 类描述 个人资料
 */
class MineUserActivity : BaseViewBindingActivity<MineActivityUserBinding>() {
    /**
     * Also serves as the dialog's checked index, and the chosen index is stored back here, so code
     * and list position are the same number.
     */
    private var mGenderCode = UserInfo.getGenderCode()
    /**
     * Set once an image is picked. It makes getAvatar show the local path instead of the server
     * URL, and makes onPositive upload the avatar first.
     */
    private var mIsUpdateAvatar = false
    /**
     * Computed in onPositive and read again in the upload callback to decide whether to chain into
     * changeOther.
     */
    private var mIsOtherChange = false
    private lateinit var mUserName: String
    /**
     * Assigned only in the picker callback, just before mIsUpdateAvatar becomes true, so it is
     * read only after it has a value.
     */
    private lateinit var mPath: String

    override fun init() {
        mBinding.baseToolbar.setOnBackListener { finish() }
        mBinding.baseToolbar.setOnEndTextListener { onPositive() }

        getAvatar()
        mBinding.stvAvatar.onClick {
            MediaUtils.setType(MediaUtils.Type.IMG).setCount(1).setCrop(true)
                .start(this) {
                    // The picker is limited to one image, so only the first result is used.
                    mPath = it[0]
                    mIsUpdateAvatar = true
                    getAvatar()
                }
        }

        // The current name is shown as the hint, not the text; onPositive falls back to this hint
        // when the field is blank.
        mBinding.etUserName.hint = UserInfo.getFullName()

        mBinding.stvGender.endText = UserInfo.getGender()
        mBinding.stvGender.onClick {
            AlertDialog.Builder(this)
                .setSingleChoiceItems(arrayOf("男", "女"), mGenderCode) { dialog, which ->
                    dialog.dismiss()
                    mGenderCode = which
                    // Only updates the label; the new code is sent when onPositive runs.
                    mBinding.stvGender.endText = UserInfo.Gender.getGender(mGenderCode).chinese
                }.show()
        }
    }

    fun getAvatar() {
        // Both caches are skipped, so each call loads the URL or path again instead of showing an
        // image cached earlier.
        Glide.with(this)
            .load(if (mIsUpdateAvatar) mPath else UserInfo.getAvatarUrl())
            .skipMemoryCache(true)
            .diskCacheStrategy(DiskCacheStrategy.NONE)
            .apply(RequestOptions().error(R.mipmap.mine_ic_avatar))
            .placeholder(R.mipmap.mine_ic_avatar)
            .into(mBinding.stvAvatar.endImgView)
    }

    private fun onPositive() {
        mUserName = mBinding.etUserName.text.toString().trim()
        if (mUserName.isEmpty()) {
            // A blank field therefore means "keep the current name".
            mUserName = mBinding.etUserName.hint.toString()
        }

        // Example: blank name field and untouched gender gives false, so without a new avatar
        // onPositive just finishes and sends no request.
        mIsOtherChange = ((mUserName != UserInfo.getFullName()) || (mGenderCode != UserInfo.getGenderCode()))

        if (mIsUpdateAvatar) {
            changeAvatar()
        } else {
            if (mIsOtherChange) changeOther() else finish()
        }
    }

    private fun changeAvatar() {
        showProgressDialog()
        BaseApiService.uploadFileSingle(
            mPath,
            UserInfo.getAvatarBinaryId(),
            object : ApiListener<String> {
                override fun onFailure(code: Int, msg: String) {
                    LogUtils.onFailure("上传头像失败", code, msg)
                    // The failure is logged even after the activity is gone, but UI calls are
                    // skipped once mIsAlive is false.
                    if (!mIsAlive) return
                    dismissProgressDialog()
                    ToastUtils.show("修改资料失败")
                }

                override fun onSuccessful(obj: String) {
                    LogUtils.onSuccessful("上传头像成功")
                    if (!mIsAlive) return
                    TAUtils.WMNotify()
                    EventBus.getDefault().post(UserEvent(UserEvent.Action.AVATAR))
                    // The progress dialog stays up here, and changeOther shows it again for the
                    // second request.
                    if (mIsOtherChange) {
                        changeOther()
                    } else {
                        dismissProgressDialog()
                        ToastUtils.show("修改资料成功")
                        finish()
                    }
                }

            })
    }

    private fun changeOther() {
        showProgressDialog()
        BaseApiService.changeUserInfo(mUserName, mGenderCode, object : ApiListener<String> {
            override fun onFailure(code: Int, msg: String) {
                LogUtils.onFailure("修改用户资料失败", code, msg)
                if (!mIsAlive) return
                dismissProgressDialog()
                ToastUtils.show("修改资料失败")
            }

            override fun onSuccessful(obj: String) {
                LogUtils.onSuccessful("修改用户资料成功")
                if (!mIsAlive) return
                dismissProgressDialog()
                ToastUtils.show("修改资料成功")

                // The local user record is updated only after the server accepts the change, then
                // reassigned so UserInfo holds the new values.
                val bean = UserInfo.bean
                bean.gender = mGenderCode.toString()
                bean.fullname = mUserName
                UserInfo.bean = bean

                // FULL_NAME is posted even when only the gender changed.
                EventBus.getDefault().post(UserEvent(UserEvent.Action.FULL_NAME))
                finish()
            }

        })
    }

    companion object {
        private const val REQUEST_CODE_AVATAR = 1000

        /**
         * A null context does nothing.
         */
        fun go(context: Context?) =
            context?.startActivity(Intent(context, MineUserActivity::class.java))
    }
}
