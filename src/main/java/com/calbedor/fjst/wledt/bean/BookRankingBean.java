/*
 * Holds one ranking entry's ids, title, author, thumbnail, count text, an int type and a stored
 * response string.
 */
package com.calbedor.fjst.wledt.bean;

import com.calbedor.fjst.wledt.base.BaseBean;

public class BookRankingBean extends BaseBean {

    public String dataId;
    public String title;
    /**
     * count is a String, so it must be parsed before any arithmetic.
     */
    public String count;
    public String resId;
    public String author;
    public String thumbnail;
    /**
     * 1数字资源
     * 2 精品课程
     */
    public int type;
    public String responseJSON;
}
