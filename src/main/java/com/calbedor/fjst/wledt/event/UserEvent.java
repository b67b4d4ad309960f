/*
 * Signals which part of the profile changed, the avatar or the full name, through an action fixed
 * at construction.
 */
package com.calbedor.fjst.wledt.event;

/**
 * 用户信息变化事件 (头像、昵称)
 */
public class UserEvent {

    public enum Action {
        AVATAR, FULL_NAME
    }

    private final Action action;

    public UserEvent(Action action) {
        this.action = action;
    }

    public Action getAction() {
        return action;
    }
}
