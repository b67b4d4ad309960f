/*
 * Asks the user at runtime for groups of Android permissions and runs a callback only when the
 * whole group is granted. Each public check builds an RxPermissions request for a fixed set from
 * an activity or fragment. Its subscriber then picks one of three outcomes: run the callback, show
 * a plain refusal dialog, or show a dialog that can open this app's system settings page. The
 * dialog helpers take a nullable Context and show nothing when it is null.
 */
package com.calbedor.fjst.wledt.util

import android.Manifest
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.provider.Settings
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import com.tbruyelle.rxpermissions3.RxPermissions

class PermissionUtils {
    companion object {

        fun checkImgPermissions(activity: FragmentActivity, onSuccessful: () -> Unit) {
            RxPermissions(activity)
                .requestEachCombined(
                    Manifest.permission.CAMERA,
                    Manifest.permission.READ_EXTERNAL_STORAGE,
                    Manifest.permission.WRITE_EXTERNAL_STORAGE
                ).subscribe {
                    // requestEachCombined emits one merged result, and granted is true only when
                    // every listed permission is granted, so a partial grant still falls through
                    // to the dialogs.
                    if (it.granted) {
                        onSuccessful.invoke()
                    } else if (it.shouldShowRequestPermissionRationale) {
                        // Rationale is true when a permission was denied but can still be asked
                        // for again, so a simple notice is enough here.
                        showRejected(activity)
                    } else {
                        // Reached when a permission is denied and the system will no longer prompt
                        // for it, so only the settings page can change it.
                        showNever(activity)
                    }
                }
        }


        fun checkFilePermissions(activity: FragmentActivity, onSuccessful: () -> Unit) {
            RxPermissions(activity)
                .requestEachCombined(
                    Manifest.permission.READ_EXTERNAL_STORAGE,
                    Manifest.permission.WRITE_EXTERNAL_STORAGE
                ).subscribe {
                    if (it.granted) {
                        onSuccessful.invoke()
                    } else if (it.shouldShowRequestPermissionRationale) {
                        showRejected(activity)
                    } else {
                        showNever(activity)
                    }
                }
        }

        fun checkImgPermissions(fragment: Fragment, onSuccessful: () -> Unit) {
            RxPermissions(fragment)
                .requestEachCombined(
                    Manifest.permission.CAMERA,
                    Manifest.permission.READ_EXTERNAL_STORAGE,
                    Manifest.permission.WRITE_EXTERNAL_STORAGE
                ).subscribe {
                    if (it.granted) {
                        onSuccessful.invoke()
                    } else if (it.shouldShowRequestPermissionRationale) {
                        // fragment.context is null when the fragment is detached, and in that case
                        // the helper shows no dialog.
                        showRejected(fragment.context)
                    } else {
                        showNever(fragment.context)
                    }
                }
        }

        fun checkLocationPermissions(activity: FragmentActivity, onSuccessful: () -> Unit) {
            RxPermissions(activity)

                .requestEachCombined(
                    Manifest.permission.ACCESS_FINE_LOCATION,
                    Manifest.permission.READ_PHONE_STATE
                ).subscribe {
                    if (it.granted) {
                        onSuccessful.invoke()
                    } else if (it.shouldShowRequestPermissionRationale) {
                        // Only this check passes its own message; the other checks use the fixed
                        // text of the one-argument overload.
                        showRejected(activity, "无法获得定位权限，我们将无法给您精确的推荐资讯")
                    } else {
                        showNever(activity)
                    }
                }
        }


        private fun showRejected(context: Context?, msg: String) {
            context?.let {
                AlertDialog.Builder(context).setTitle("提示")
                    .setMessage(msg)
                    .setCancelable(false)
                    .setPositiveButton("确定") { _, _ -> }
                    .show()
            }
        }

        private fun showRejected(context: Context?) {
            context?.let {
                AlertDialog.Builder(context).setTitle("提示")
                    .setMessage("没有权限")
                    .setCancelable(false)
                    .setPositiveButton("确定") { _, _ -> }
                    .show()
            }
        }

        /**
         * Both buttons close the dialog, and back or outside taps cannot cancel it. The positive
         * button also starts the system app details screen, addressed by a package: URI built from
         * this app's package name.
         */
        private fun showNever(context: Context?) {
            context?.let {
                AlertDialog.Builder(context).setTitle("提示")
                    .setMessage("为了不影响正常使用，请保证相关权限已打开")
                    .setCancelable(false)
                    .setNegativeButton("取消") { _, _ -> }
                    .setPositiveButton("确定") { _, _ ->
                        context.startActivity(
                            Intent(
                                Settings.ACTION_APPLICATION_DETAILS_SETTINGS,
                                Uri.parse("package:" + context.packageName)
                            )
                        )
                    }
                    .show()
            }
        }
    }
}
