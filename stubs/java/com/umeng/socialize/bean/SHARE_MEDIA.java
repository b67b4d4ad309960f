// Stand-in for the Umeng share SDK (com.umeng.socialize), a sign-in and sharing service that can't
// run here: the platforms the app offers.
package com.umeng.socialize.bean;

public enum SHARE_MEDIA {
    WEIXIN, SINA, QQ
}
