/*
 * Pairs a document title with a list of picture strings.
 */
package com.calbedor.fjst.wledt.bean;

import com.calbedor.fjst.wledt.base.BaseBean;

import java.util.List;

public class DocBean extends BaseBean {
    public String docTitle;
    public List<String> contentPic;
}
