/*
 * Pairs a book url with an int page that defaults to 0.
 */
package com.calbedor.fjst.wledt.bean;

import com.calbedor.fjst.wledt.base.BaseBean;

public class ReaderBookBean extends BaseBean {

    public String url;
    public int page;
}
