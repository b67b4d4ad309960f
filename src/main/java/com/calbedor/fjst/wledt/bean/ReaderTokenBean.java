/*
 * Holds a single token string, which is null until assigned.
 */
package com.calbedor.fjst.wledt.bean;

import com.calbedor.fjst.wledt.base.BaseBean;

public class ReaderTokenBean extends BaseBean {

    public String token;
}
