/*
 * One page of shelf results: a status code and message, paging counters in page, and rows of
 * ReaderBookInfo, which stay null until set.
 */
package com.calbedor.fjst.wledt.bean;

import com.calbedor.fjst.wledt.base.BaseBean;

import java.util.List;

public class ReaderBookShelfInfo extends BaseBean {

    public int code;
    public String msg;
    public PageBean page;
    public List<ReaderBookInfo> rows;

}
