/*
 * Pairs a string value with a label; the empty constructor leaves both null, and the other sets
 * both.
 */
package com.calbedor.fjst.wledt.bean;

import com.calbedor.fjst.wledt.base.BaseBean;

/**
 * 状态 value，label
 */
public class StatusBean extends BaseBean {

    public String value;
    public String label;

    public StatusBean(){

    }

    public StatusBean(String value, String label) {
        this.value = value;
        this.label = label;
    }
}
