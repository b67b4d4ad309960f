package com.calbedor.fjst.wledt.bean;

import com.calbedor.fjst.wledt.base.BaseBean;

public class EvluationBean extends BaseBean {


    /**
     * content : 正文
     * crDate : 创建时间
     * deleteStatus : 删除状态（true:已删除）
     * hadPrise : 是否赞过（true:已赞)
     * hasSensword : 是否包含敏感词
     * id : id
     * modDate : 更新时间
     * priseCount : 赞次数
     * publisher : 发表人账号
     * publisherFullname : 发表人全名
     * remoteAddress : 发表地址
     * replyCount : 回复数
     * siteId : 站点id
     * status : 发布状态（-5:删除，-2驳回，-1:退稿，1:已发布)
     * targetId : 关联ID
     * targetType : 关联类型
     * timestamp : 时间戳
     * title : 标题
     */

    public String content;
    public String crDate;
    /**
     * Booleans default to false, which reads as not deleted, not praised and no sensitive words.
     */
    public boolean deleteStatus;
    public boolean hadPrise;
    public boolean hasSensword;
    public String id;
    public String modDate;
    public int priseCount;
    public String publisher;
    public String publisherFullname;
    public String remoteAddress;
    public int replyCount;
    public String siteId;
    /**
     * Defaults to 0 when the key is missing, which is outside the documented codes -5, -2, -1 and
     * 1.
     */
    public int status;
    public String targetId;
    public String targetType;
    public String timestamp;
    public String title;
}
