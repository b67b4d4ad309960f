/*
 * Book record grouping a category list, a document bean, a standard bean, an untyped third-party
 * object and a translated flag that defaults to false.
 */
package com.calbedor.fjst.wledt.bean;

import com.calbedor.fjst.wledt.base.BaseBean;

import java.util.List;

public class ReadBookInfo extends BaseBean {
    public Object thirdPartyInfo;
    public List<CategoryBean> category;
    public DocumentBean document;
    public StandardBean standard;
   public boolean translated;
}
