// Stand-in for the Umeng share SDK (com.umeng.socialize), a sign-in and sharing service that can't
// run here: the sign-in settings the app gives.
package com.umeng.socialize;

public class UMShareConfig {
    boolean needAuthOnGetUserInfo;

    public UMShareConfig isNeedAuthOnGetUserInfo(boolean need) {
        needAuthOnGetUserInfo = need;
        return this;
    }
}
