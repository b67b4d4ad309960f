/*
 * Public-field form of cover image file data. It extends BaseBean, and its createTime is typed
 * Object, so that value needs a type check before use.
 */
package com.calbedor.fjst.wledt.bean;

import com.calbedor.fjst.wledt.base.BaseBean;

public class CoverImgBean extends BaseBean {
    public int fileId;
    public String filePath;
    public String fileName;
    public Object createTime;
    public int fileTop;
    public int venuesId;
    public int createUser;
    public int fileOrder;
    public String srcName;
    public String fileExt;
}
