// Stand-in for the Umeng share SDK (com.umeng.socialize), a sign-in and sharing service that can't
// run here: a share thumbnail from a drawable resource.
package com.umeng.socialize.media;

import android.content.Context;

public class UMImage {
    public final int resId;

    public UMImage(Context context, int resId) {
        this.resId = resId;
    }
}
