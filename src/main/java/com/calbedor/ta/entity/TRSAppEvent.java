/*
 * Holds one app lifecycle event for reporting: a type such as the startup, resume or suspend
 * constants, launch mode, session, start time, duration and page name.
 */
package com.calbedor.ta.entity;

import java.util.Locale;

public class TRSAppEvent {
    public static final String TYPE_STARTUP = "bas_startup";
    public static final String TYPE_RESUME = "bas_resume";
    public static final String TYPE_SUSPEND = "bas_suspend";

    private String type;                //事件名
    private TRSLaunchMode launchMode;   //启动类型
    private String session;             //会话标识符
    private long vt;                    //开始时间，时间戳
    private long dur;                   //持续时间

    private String vc;                  //页面名称

    /**
     * Arguments land by meaning, not field order: startTime goes to vt, activityPageName to vc and
     * durationTime to dur.
     */
    public TRSAppEvent(String type, TRSLaunchMode launchMode, String session, long startTime, String activityPageName, long durationTime) {
        this.type = type;
        this.launchMode = launchMode;
        this.session = session;
        this.vt = startTime;
        this.vc = activityPageName;
        this.dur = durationTime;
    }

    public String type() {
        return type;
    }

    public TRSLaunchMode launchMode() {
        return launchMode;
    }

    public String session() {
        return session;
    }

    public long vt() {
        return vt;
    }

    public long dur() {
        return dur;
    }

    /**
     * The only setter, so launch mode can change after construction while the other fields stay
     * fixed.
     */
    public void launchMode(TRSLaunchMode launchMode) {
        this.launchMode = launchMode;
    }

    public String activityName() {
        return vc;
    }

    @Override
    public String toString() {
        // Omits dur and vc, so events differing only in those print alike.
        return String.format(Locale.US, "[type:%s, launchMode:%s, session:%s, vt:%d]", type, launchMode, session, vt);
    }
}
