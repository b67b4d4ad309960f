/*
 * Carries one content record as plain public fields with no behaviour: text and media links, book
 * links, site, channel and category ids, audit and deletion flags, timestamps, and lists of
 * picture and file attachments. The JSON summary key reaches desc through a fastjson name mapping.
 * All time values are longs, while audiovideoduration stays a String.
 */
package com.calbedor.fjst.wledt.bean;

import com.alibaba.fastjson.annotation.JSONField;
import com.calbedor.fjst.wledt.base.BaseBean;

import java.util.List;

public class DocumentBean extends BaseBean {
    /**
     * audiovideoduration : 音频时长
     * publish_time : 发布时间
     * articletype : 文章类型
     * audiovideourl : 音视频的路径
     * mainphoto : 主要图片的路径
     * categoryname : 分类标签
     * title : 标题
     * desc : 描述
     * content : 内容
     * author : 作者
     * resourcetype : 资源类型
     */


    public String audiovideoduration;
    public String bookurl;
    public String imgurl;
    public String productid;
    public String producttitle;
    public String productinstr;
    /**
     * publish_time and the other long or int fields default to 0 when a value is never assigned,
     * so a missing time cannot be told apart from a real 0.
     */
    public long publish_time;
    public int articletype;
    public String audiovideourl;
    public String sitename;
    public String siteid;
    public String mainphoto;
    public String categoryname;
    public String title;
    /**
     * abstract is a Java keyword and cannot be a field name, so fastjson maps the JSON key
     * abstract onto desc; without the annotation the parser would look for a key named desc
     * instead.
     */
    @JSONField(name = "abstract")
    public String desc;
    public String chnlid;
    public String chnlname;
    public String categoryid;
    public String content;
    public int id;
    public int sort;
    public String author;
    public String docid;
    public String data_sources;
    public int resourcetype;
    public int pageCount;
    public String bookname;
    public String bookauthor;
    public String short_bookurl;

    public int state;
    public int is_delete;
    public int status;
    public long update_time;
    public long updatetimestamp;
    public String announcer;
    public long save_time;
    public String thumbnail;
    public long create_time;
    public int audit_status;
    public String sys_update_user;
    public long sys_update_time;

    public List<PicAttachmentBean> pic_attachment;
    public List<FileAttachmentBean> file_attachment;
}
