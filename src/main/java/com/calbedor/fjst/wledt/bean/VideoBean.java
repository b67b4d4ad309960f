/*
 * Holds four text fields for content, HTML content, memoir and document title.
 */
package com.calbedor.fjst.wledt.bean;

import com.calbedor.fjst.wledt.base.BaseBean;

public class VideoBean extends BaseBean {

    public String content;
    public String htmlContent;
    public String memoir;//回忆录
    public String docTitle;//doc标题


}
