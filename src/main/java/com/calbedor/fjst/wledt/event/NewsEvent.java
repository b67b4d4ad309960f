/*
 * Event object carrying a target ID and a show flag; the no-argument constructor leaves an empty
 * ID and sets show to true.
 */
package com.calbedor.fjst.wledt.event;

public class NewsEvent {

    String targetId="";
    boolean isShow=true;

    public NewsEvent() {
    }

    public NewsEvent(String targetId, boolean isShow) {
        this.targetId = targetId;
        this.isShow = isShow;
    }

    public String getTargetId() {
        return targetId;
    }

    public void setTargetId(String targetId) {
        this.targetId = targetId;
    }

    public boolean isShow() {
        return isShow;
    }

    public void setShow(boolean show) {
        isShow = show;
    }
}
