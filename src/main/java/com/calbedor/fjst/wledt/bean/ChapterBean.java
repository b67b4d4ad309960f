/*
 * Wraps one page of DocumentBean items together with its PageBean paging info, both held under
 * data.
 */
package com.calbedor.fjst.wledt.bean;

import com.calbedor.fjst.wledt.base.BaseBean;

import java.util.List;

public class ChapterBean extends BaseBean {
    public DataBean data;

    public static class DataBean extends BaseBean{

        public PageBean pager;
        public List<DocumentBean> data;

    }
}
