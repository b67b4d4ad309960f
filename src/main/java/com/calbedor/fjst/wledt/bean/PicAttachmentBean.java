/*
 * Public-field record for one attached file: int id and size, type, name, access URL and
 * thumbnail, all stored unchecked.
 */
package com.calbedor.fjst.wledt.bean;

import com.calbedor.fjst.wledt.base.BaseBean;

public class PicAttachmentBean extends BaseBean {

    public int id;
    public String appendixType;
    public String fileName;
    public int fileSize;
    public String accessUrl;
    public String thumbPic;
}
