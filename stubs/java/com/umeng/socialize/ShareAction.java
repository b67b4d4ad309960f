// Stand-in for the Umeng share SDK (com.umeng.socialize), a sign-in and sharing service that can't
// run here: no platform client is installed, so open() ends in the listener's onError for the
// first platform offered.
package com.umeng.socialize;

import android.app.Activity;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMWeb;

public class ShareAction {
    private final Activity activity;
    private UMWeb media;
    private SHARE_MEDIA[] displayList = new SHARE_MEDIA[0];
    private UMShareListener listener;

    public ShareAction(Activity activity) {
        this.activity = activity;
    }

    public ShareAction withMedia(UMWeb media) {
        this.media = media;
        return this;
    }

    public ShareAction setDisplayList(SHARE_MEDIA... list) {
        displayList = list;
        return this;
    }

    public ShareAction setCallback(UMShareListener listener) {
        this.listener = listener;
        return this;
    }

    public void open() {
        if (listener == null) return;
        SHARE_MEDIA media = displayList.length > 0 ? displayList[0] : null;
        listener.onError(media, new IllegalStateException(media + " client is not installed"));
    }
}
