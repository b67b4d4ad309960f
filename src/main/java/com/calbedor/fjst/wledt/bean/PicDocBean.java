/*
 * One picture entry with a description, two picture strings and an int serial, all in public
 * fields.
 */
package com.calbedor.fjst.wledt.bean;

import com.calbedor.fjst.wledt.base.BaseBean;

public class PicDocBean extends BaseBean {

    public String desc;
    public String originPic;
    public String pic;
    public int serial;
}
