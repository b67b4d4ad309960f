/*
 * Paging counters for a result list, each a public int that defaults to 0.
 */
package com.calbedor.fjst.wledt.bean;

import com.calbedor.fjst.wledt.base.BaseBean;

public class PageBean extends BaseBean {

    public int pageNum;
    public int pageSize;
    public int pages;
    public int total;
}
