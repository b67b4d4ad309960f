/*
 * Holds a response code, a message, page data and two RowsBean lists, local and rows.
 */
package com.calbedor.fjst.wledt.bean;

import com.calbedor.fjst.wledt.base.BaseBean;

import java.util.List;

public class ServiceInfoBean extends BaseBean {

    public int code;
    public List<RowsBean> local;
    public List<RowsBean> rows;
    public PageBean page;
    public String msg;

}
