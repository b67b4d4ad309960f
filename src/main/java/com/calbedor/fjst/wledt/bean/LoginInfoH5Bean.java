/*
 * Both fields start unset, token null and isLogin false, until the setters fill them.
 */
package com.calbedor.fjst.wledt.bean;

/**
 * 提供给H5的登录信息
 */
public class LoginInfoH5Bean {

    private String token;
    private boolean isLogin;

    public String getToken() {
        return token;
    }

    public void setToken(String token) {
        this.token = token;
    }

    public boolean getIsLogin() {
        return isLogin;
    }

    public void setIsLogin(boolean isLogin) {
        this.isLogin = isLogin;
    }
}
