/*
 * Describes one attachment: access URL, type, name, size, id and thumbnail.
 */
package com.calbedor.fjst.wledt.bean;

import com.calbedor.fjst.wledt.base.BaseBean;

public class FileAttachmentBean extends BaseBean {
    public String accessUrl;
    public String appendixType;
    public String fileName;
    public int fileSize;
    public int id;
    public String thumbPic;
}
