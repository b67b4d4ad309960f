package com.calbedor.fjst.wledt.base;

import java.io.Serializable;

/**
 * 返回数据基类: code 200 成功, 500 失败 (msg 为原因)
 */
public class BaseBean implements Serializable {

    public int code;
    public String msg;
}
