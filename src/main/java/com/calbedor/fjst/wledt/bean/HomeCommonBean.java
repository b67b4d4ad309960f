/*
 * Models one home-page list entry for a multi-type list adapter: getItemType reports the int held
 * in type, which the adapter uses to choose a layout, while the other private fields carry the
 * document's ids, publish state, ordering, counters and link URLs through plain getters and
 * setters. type is set by the one-argument constructor or by setItemType, and otherwise stays 0.
 * metaInfo is typed as NewsBean's MetaInfoBean, which is a different class from the static
 * MetaInfoBean nested at the end of this file.
 */
package com.calbedor.fjst.wledt.bean;

import com.chad.library.adapter.base.entity.MultiItemEntity;

import java.util.List;

/**
 * 多类型 item 数据结构对象
 */
public class HomeCommonBean implements MultiItemEntity {

    /**
     * Item type constants numbered 0 to 6. Neither constructor nor setItemType checks type against
     * them, so any int reaches getItemType unchanged.
     */
    public static final int NOIMAGE = 0;
    public static final int ONEIMAGE = 1;
    public static final int TWOIMAGES = 2;
    public static final int THREEIMAGES = 3;
    public static final int BIGMAGE = 4;
    public static final int VIDEO = 5;
    public static final int BANNER = 6;

    /**
     * Backs getItemType and setItemType and has no getter or setter under its own name; a bean
     * made with the no-argument constructor keeps 0, the same value as NOIMAGE.
     */
    private int type;
    private String listTitle;

    /**
     * crDate, modDate and the other time fields are kept as raw strings; nothing in this class
     * parses or checks their format, so comparing them relies on how the sender formatted them.
     */
    private String crDate;//创建时间
    private String modDate;//最后修改时间
    /**
     * siteId and chnlId are Strings here but ints in the nested MetaInfoBean, so copying between
     * the two needs a conversion that can fail on non-numeric text.
     */
    private String siteId;// 站点ID
    private String docId;// 文档ID
    private String chnlId;//栏目ID
    /**
     * docStatus and docType are stored exactly as given; a value outside the listed codes is kept
     * without any error.
     */
    private int docStatus;// 发布状态(0:废稿；1：未发布；2：已发布； 4：等待终审； 5：等待审核； 6：等待编辑)
    private int docType;// 文档类型(10-信息，20-图集，30-视频，50-链接，60-推荐、90-专题，95-链接图片，98-活动)
    private boolean enableVoice;// 使能语音朗读
    /**
     * Because this is NewsBean.MetaInfoBean, edits to the MetaInfoBean nested below change neither
     * what this field holds nor how it is filled.
     */
    private NewsBean.MetaInfoBean metaInfo;//聚合对象
    /**
     * Stored without clamping; the ranges in its note are not applied anywhere in this class.
     */
    private int commentset;// 系统设置评论控制(小于0，不允许评论；大于0且小于5,仅会员可评论；大于5，全部允许评论)

    private String docPubTime;//文档发布时间（格式YYYY-MM-DD HH:MM:SS)
    private String operTime;//操作时间
    /**
     * docOrderPri and docOrder are only stored; this class does no sorting, so a list built from
     * these beans keeps the order it is given unless its owner sorts by them.
     */
    private int docOrderPri;//置顶顺序（0：未置顶；正数：置顶序号，数值越高排序越靠前)
    private int docOrder;//排序序号(正数，数值越大排序越靠前)

    /**
     * Counters default to 0 when never set, which cannot be told apart from a real count of zero.
     */
    private int readCount;//阅读数
    private int priseCount;//点赞数
    private int commentCount;//评论数
    private int favoriteCount;//收藏数
    private int shareCount;//分享数
    private int subscribeCount;//订阅数
    private int signupCount;//报名人数

    /**
     * Both flags default to false, so a bean whose setters were never called reports commenting
     * and voting as not allowed.
     */
    private boolean commentEnabled;//评论是否已满，true：允许评论
    private boolean approvalEnabled;//投票选项时投票是否已满，true：允许投票
    private String actionType;//要执行的动作：info
    private int total;//总数量
    private String title;//原标题
    /**
     * id and docId are separate fields whose notes give the same meaning; setting one leaves the
     * other untouched, so code reading either must know which one was filled.
     */
    private String id;//文档ID
    private String timestamp;//时间戳，生成规则为“年月日时分秒毫秒”
    private String contentUrl;//列表页跳转url
    private String plainContentUrl;//列表页跳转url
    /**
     * The only public instance field; it has no accessor and is read and written directly.
     */
    public String activityId;//活动ID


    /**
     * Leaves type at 0, which getItemType then returns.
     */
    public HomeCommonBean() {
    }

    /**
     * Sets the item type up front; for example, new HomeCommonBean(BANNER) makes getItemType
     * return 6.
     */
    public HomeCommonBean(int type) {
        this.type = type;
    }

    /**
     * Required by MultiItemEntity; a multi-type adapter from the same library calls it for each
     * item to pick that item's view type and layout, and here it simply returns type.
     */
    @Override
    public int getItemType() {
        return type;
    }

    /**
     * Named to pair with getItemType rather than after the field. On an item already shown in a
     * RecyclerView, the new type takes effect only after the adapter is notified and rebinds that
     * position.
     */
    public void setItemType(int type) {
        this.type = type;
    }

    /**
     * Accessors from here on each return or overwrite their field directly, with no null check,
     * copying or validation.
     */
    public String getCrDate() {
        return crDate;
    }

    public void setCrDate(String crDate) {
        this.crDate = crDate;
    }

    public String getModDate() {
        return modDate;
    }

    public void setModDate(String modDate) {
        this.modDate = modDate;
    }

    public String getSiteId() {
        return siteId;
    }

    public void setSiteId(String siteId) {
        this.siteId = siteId;
    }

    public String getDocId() {
        return docId;
    }

    public void setDocId(String docId) {
        this.docId = docId;
    }

    public String getChnlId() {
        return chnlId;
    }

    public void setChnlId(String chnlId) {
        this.chnlId = chnlId;
    }

    /**
     * Returns the raw status code; 0 may be an explicit status or a value that was never set.
     */
    public int getDocStatus() {
        return docStatus;
    }

    public void setDocStatus(int docStatus) {
        this.docStatus = docStatus;
    }

    public int getDocType() {
        return docType;
    }

    public void setDocType(int docType) {
        this.docType = docType;
    }

    public String getListTitle() {
        return listTitle;
    }

    public void setListTitle(String listTitle) {
        this.listTitle = listTitle;
    }

    public boolean isEnableVoice() {
        return enableVoice;
    }

    public void setEnableVoice(boolean enableVoice) {
        this.enableVoice = enableVoice;
    }

    /**
     * Returns the stored setting as is, and callers apply the thresholds.
     */
    public int getCommentset() {
        return commentset;
    }

    public void setCommentset(int commentset) {
        this.commentset = commentset;
    }

    public String getDocPubTime() {
        return docPubTime;
    }

    public void setDocPubTime(String docPubTime) {
        this.docPubTime = docPubTime;
    }

    /**
     * Pinned position, where a higher number ranks earlier: for example, 3 sorts above 1, and 0
     * marks an entry that is not pinned.
     */
    public int getDocOrderPri() {
        return docOrderPri;
    }

    public void setDocOrderPri(int docOrderPri) {
        this.docOrderPri = docOrderPri;
    }

    public int getDocOrder() {
        return docOrder;
    }

    public void setDocOrder(int docOrder) {
        this.docOrder = docOrder;
    }

    public String getOperTime() {
        return operTime;
    }

    public void setOperTime(String operTime) {
        this.operTime = operTime;
    }

    /**
     * Returns the stored reference itself, so changes made through it alter this bean's metadata
     * too; it is null if never set.
     */
    public NewsBean.MetaInfoBean getMetaInfo() {
        return metaInfo;
    }

    public void setMetaInfo(NewsBean.MetaInfoBean metaInfo) {
        this.metaInfo = metaInfo;
    }

    public int getReadCount() {
        return readCount;
    }

    public void setReadCount(int readCount) {
        this.readCount = readCount;
    }

    public int getPriseCount() {
        return priseCount;
    }

    public void setPriseCount(int priseCount) {
        this.priseCount = priseCount;
    }

    public int getCommentCount() {
        return commentCount;
    }

    public void setCommentCount(int commentCount) {
        this.commentCount = commentCount;
    }

    public int getFavoriteCount() {
        return favoriteCount;
    }

    public void setFavoriteCount(int favoriteCount) {
        this.favoriteCount = favoriteCount;
    }

    public int getShareCount() {
        return shareCount;
    }

    public void setShareCount(int shareCount) {
        this.shareCount = shareCount;
    }

    public int getSubscribeCount() {
        return subscribeCount;
    }

    public void setSubscribeCount(int subscribeCount) {
        this.subscribeCount = subscribeCount;
    }

    public int getSignupCount() {
        return signupCount;
    }

    public void setSignupCount(int signupCount) {
        this.signupCount = signupCount;
    }

    /**
     * Returns false until setCommentEnabled(true) is called.
     */
    public boolean isCommentEnabled() {
        return commentEnabled;
    }

    public void setCommentEnabled(boolean commentEnabled) {
        this.commentEnabled = commentEnabled;
    }

    public boolean isApprovalEnabled() {
        return approvalEnabled;
    }

    public void setApprovalEnabled(boolean approvalEnabled) {
        this.approvalEnabled = approvalEnabled;
    }

    public String getActionType() {
        return actionType;
    }

    public void setActionType(String actionType) {
        this.actionType = actionType;
    }

    public int getTotal() {
        return total;
    }

    public void setTotal(int total) {
        this.total = total;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getTimestamp() {
        return timestamp;
    }

    public void setTimestamp(String timestamp) {
        this.timestamp = timestamp;
    }

    /**
     * contentUrl and plainContentUrl are independent fields; setting one does not fill the other.
     */
    public String getContentUrl() {
        return contentUrl;
    }

    public void setContentUrl(String contentUrl) {
        this.contentUrl = contentUrl;
    }

    public String getPlainContentUrl() {
        return plainContentUrl;
    }

    public void setPlainContentUrl(String plainContentUrl) {
        this.plainContentUrl = plainContentUrl;
    }

    /**
     * 首页聚合后对象
     */
    public static class MetaInfoBean {
        /**
         * Fields of this static nested class, which needs no HomeCommonBean instance and is not
         * the NewsBean.MetaInfoBean type used by the outer metaInfo field; chnlId and siteId are
         * ints here.
         */
        private int chnlId;//栏目ID
        private String digest;//摘要
        private String docId;//文档ID
        private int docOrder;//排序序号(正数，数值越大排序越靠前)
        private int docOrderPri;//置顶顺序（0：未置顶；正数：置顶序号，数值越高排序越靠前)
        private String docPubTime;//文档发布时间（格式YYYY-MM-DD HH:MM:SS)
        private int docStatus;//发布状态(0:废稿；1：未发布；2：已发布； 4：等待终审； 5：等待审核； 6：等待编辑)
        private int docType;//文档类型(10-信息，20-图集，30-视频，50-链接，60-推荐、90-专题，95-链接图片，98-活动)
        /**
         * Only stored here; this class does not compute the count from any text.
         */
        private int docWordsCount;//文档字数（该字数根据文档正文去除HTML标签之后计算得到)
        private boolean enableMark;//是否允许收藏，true：允许收藏
        private boolean enablePush;//是否允许推送，true：允许推送
        private boolean enableVoice;//使能语音朗读
        private String focusPic;//焦点图
        private String focusTitle;//焦点图标题
        private String linkDoc;//链接类文档正文
        /**
         * listStyle and listTitle are not linked in code, so changing the style does not trim the
         * title again.
         */
        private int listStyle;//列表风格(0:标题；1：标题+1个图；2：标题+3个图；3：标题+1个大图)
        private String listTitle;//列表标题（根据列表风格作相应的截取)
        private String metadataId;//元数据ID
        private String operTime;//操作时间
        private String shareDesc;//分享描述
        private String shareUrl;//分享链接
        private int siteId;//站点ID
        private String source;//文档来源
        /**
         * relatedDoc and thumbnails stay null until set, because no empty list is created.
         */
        private List<String> relatedDoc;
        private List<String> thumbnails;
        private String chnlName;//栏目名称

        /**
         * The accessors below follow the same direct return-and-overwrite pattern as the outer
         * class.
         */
        public int getChnlId() {
            return chnlId;
        }

        public void setChnlId(int chnlId) {
            this.chnlId = chnlId;
        }

        public String getChnlName() {
            return chnlName;
        }

        public void setChnlName(String chnlName) {
            this.chnlName = chnlName;
        }

        public String getDigest() {
            return digest;
        }

        public void setDigest(String digest) {
            this.digest = digest;
        }

        public String getDocId() {
            return docId;
        }

        public void setDocId(String docId) {
            this.docId = docId;
        }

        public int getDocOrder() {
            return docOrder;
        }

        public void setDocOrder(int docOrder) {
            this.docOrder = docOrder;
        }

        public int getDocOrderPri() {
            return docOrderPri;
        }

        public void setDocOrderPri(int docOrderPri) {
            this.docOrderPri = docOrderPri;
        }

        public String getDocPubTime() {
            return docPubTime;
        }

        public void setDocPubTime(String docPubTime) {
            this.docPubTime = docPubTime;
        }

        public int getDocStatus() {
            return docStatus;
        }

        public void setDocStatus(int docStatus) {
            this.docStatus = docStatus;
        }

        public int getDocType() {
            return docType;
        }

        public void setDocType(int docType) {
            this.docType = docType;
        }

        public int getDocWordsCount() {
            return docWordsCount;
        }

        public void setDocWordsCount(int docWordsCount) {
            this.docWordsCount = docWordsCount;
        }

        public boolean isEnableMark() {
            return enableMark;
        }

        public void setEnableMark(boolean enableMark) {
            this.enableMark = enableMark;
        }

        public boolean isEnablePush() {
            return enablePush;
        }

        public void setEnablePush(boolean enablePush) {
            this.enablePush = enablePush;
        }

        public boolean isEnableVoice() {
            return enableVoice;
        }

        public void setEnableVoice(boolean enableVoice) {
            this.enableVoice = enableVoice;
        }

        public String getFocusPic() {
            return focusPic;
        }

        public void setFocusPic(String focusPic) {
            this.focusPic = focusPic;
        }

        public String getFocusTitle() {
            return focusTitle;
        }

        public void setFocusTitle(String focusTitle) {
            this.focusTitle = focusTitle;
        }

        public String getLinkDoc() {
            return linkDoc;
        }

        public void setLinkDoc(String linkDoc) {
            this.linkDoc = linkDoc;
        }

        public int getListStyle() {
            return listStyle;
        }

        public void setListStyle(int listStyle) {
            this.listStyle = listStyle;
        }

        public String getListTitle() {
            return listTitle;
        }

        public void setListTitle(String listTitle) {
            this.listTitle = listTitle;
        }

        public String getMetadataId() {
            return metadataId;
        }

        public void setMetadataId(String metadataId) {
            this.metadataId = metadataId;
        }

        public String getOperTime() {
            return operTime;
        }

        public void setOperTime(String operTime) {
            this.operTime = operTime;
        }

        public String getShareDesc() {
            return shareDesc;
        }

        public void setShareDesc(String shareDesc) {
            this.shareDesc = shareDesc;
        }

        public String getShareUrl() {
            return shareUrl;
        }

        public void setShareUrl(String shareUrl) {
            this.shareUrl = shareUrl;
        }

        /**
         * Returns an int siteId, unlike the outer class's String getSiteId.
         */
        public int getSiteId() {
            return siteId;
        }

        public void setSiteId(int siteId) {
            this.siteId = siteId;
        }

        public String getSource() {
            return source;
        }

        public void setSource(String source) {
            this.source = source;
        }

        /**
         * Returns the list reference, so adding to it changes this bean's list.
         */
        public List<String> getRelatedDoc() {
            return relatedDoc;
        }

        public void setRelatedDoc(List<String> relatedDoc) {
            this.relatedDoc = relatedDoc;
        }

        public List<String> getThumbnails() {
            return thumbnails;
        }

        /**
         * Stores the caller's list reference rather than a copy, so later changes made by the
         * caller show up here.
         */
        public void setThumbnails(List<String> thumbnails) {
            this.thumbnails = thumbnails;
        }
    }
}
