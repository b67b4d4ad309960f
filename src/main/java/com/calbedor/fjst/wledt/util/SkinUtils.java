/*
 * Reads skin settings and a manifest meta-data value. getSkinBean decodes a SkinBean stored in the
 * default MMKV instance under "skinbean". The colour getters return the bean's hex digits without
 * a leading '#', or fixed fallbacks when there is no bean or a field is empty. getBackGround
 * applies the bean's start and end colours to a view's existing gradient background, and getDPI
 * reports the density of an activity's display.
 */
package com.calbedor.fjst.wledt.util;

import android.app.Activity;
import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.View;

import com.tencent.mmkv.MMKV;
import com.calbedor.fjst.wledt.bean.SkinBean;
import com.umeng.socialize.utils.ContextUtil;

public class SkinUtils {
    public static final int DRAWABLEHDPI = 160;
    public static final int DRAWABLEMDPI = 240;
    public static final int DRAWABLEXHDPI = 320;
    public static final int DRAWABLEXXHDPI = 480;
    public static final int DRAWABLEXXXHDPI = 640;

    public final static String getAndroidId(Context context) {
        String setting = "";

        try {
            // Looks up this app's meta-data by the package name from ContextUtil and reads its
            // ANDROID_ID entry; a NameNotFoundException leaves the empty string.
            ApplicationInfo appInfo = context.getPackageManager()
                    .getApplicationInfo(ContextUtil.getPackageName(), PackageManager.GET_META_DATA);
            setting = appInfo.metaData.getString("ANDROID_ID");
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }

        return setting;
    }

    public static final GradientDrawable getBackGround(View view) {
        // The view's background must already be a GradientDrawable or this cast throws. With no
        // stored bean it is returned unchanged; otherwise its colours are set on that same
        // drawable.
        GradientDrawable gradient = (GradientDrawable) view.getBackground();
        SkinBean skinBean = getSkinBean();
        if (skinBean != null) {
            // Stored colours are bare hex digits, so '#' is prepended before Color.parseColor.
            gradient.setColors(new int[]{Color.parseColor("#" + skinBean.getStartColor()),
                    Color.parseColor("#" + skinBean.getEndColor())});
        }

        return gradient;
    }

    public static final SkinBean getSkinBean() {
        return MMKV.defaultMMKV().decodeParcelable("skinbean", SkinBean.class);
    }

    public static final String getMainColor() {
        SkinBean skinBean = getSkinBean();
        return skinBean == null || TextUtils.isEmpty(skinBean.getMainColor()) ? "418d58" : skinBean.getMainColor();
    }

    public static final String getSelectedColor() {
        SkinBean skinBean = getSkinBean();
        return skinBean == null || TextUtils.isEmpty(skinBean.getTabSelectcolor()) ? "418d58" : skinBean.getTabSelectcolor();
    }

    public static final String getUnselectedColor() {
        SkinBean skinBean = getSkinBean();
        return skinBean == null || TextUtils.isEmpty(skinBean.getTabUnselectcolor()) ? "333333" : skinBean.getTabUnselectcolor();
    }

    public static final int getDPI(Activity activity) {
        DisplayMetrics metrics = new DisplayMetrics();
        activity.getWindowManager().getDefaultDisplay().getMetrics(metrics);
        return metrics.densityDpi;
    }
}
