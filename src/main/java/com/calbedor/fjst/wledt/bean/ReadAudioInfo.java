/*
 * Public-field record for one audio item. It combines catalog identifiers, audit and deletion
 * flags, update times, nested document and standard beans, and playback details such as URL and
 * duration strings.
 */
package com.calbedor.fjst.wledt.bean;

import com.calbedor.fjst.wledt.base.BaseBean;

import java.util.List;

public class ReadAudioInfo extends BaseBean {

    public HIGHLIGHTFIELDSBean HIGHLIGHTFIELDS;
    /**
     * categoryId (Object) and categoryid (String) are two distinct fields that differ only in
     * letter case, so assigning one leaves the other untouched.
     */
    public Object categoryId;
    public int app_id;
    public int audit_status;
    public String bookname;
    public String category;
    public String categoryid;
    public String categoryname;
    public String data_sources;
    public String id;
    public int is_delete;
    public int is_version;
    public String productid;
    public String producttitle;
    public String siteid;
    public String sitename;
    public int sort;
    public String sys_update_user;
    public long save_time;
    public long sys_update_time;
    public DocumentBean document;
    public StandardBean standard;
    public Object thirdPartyInfo;
    public String audiovideoduration;
    public String audiovideourl;
    public int resourceId;
    public int standardId;
    public boolean isPlaying;
    public boolean translated;
    public int isOrigin;

    /**
     * Holds productid as a list of strings, unlike the single String productid field on the outer
     * class.
     */
    public static class HIGHLIGHTFIELDSBean {
        public List<String> productid;
    }

}
