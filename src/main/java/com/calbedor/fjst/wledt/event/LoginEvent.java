/*
 * Carries one login or logout action, fixed at construction, to whatever receives the event.
 */
package com.calbedor.fjst.wledt.event;

/**
 * 登录状态变化事件
 */
public class LoginEvent {

    public enum Action {
        LOGIN, LOGOUT
    }

    private final Action action;

    public LoginEvent(Action action) {
        this.action = action;
    }

    public Action getAction() {
        return action;
    }
}
