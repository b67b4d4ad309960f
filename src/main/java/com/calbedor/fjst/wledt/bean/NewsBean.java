/*
 * Plain data holder for one article entry. The outer object carries identifiers, raw time strings,
 * ordering values and interaction counters, and a nested MetaInfoBean carries more descriptive
 * data plus picture, related-id, live and document sub-objects. Every private field has a getter
 * and setter that read or write it directly with no checks, so any value is accepted, including
 * null and negative numbers. Several facts appear both on the outer bean and inside metaInfo. The
 * two copies are separate fields, and changing one never updates the other.
 */
package com.calbedor.fjst.wledt.bean;

import java.util.List;

public class NewsBean {

    /**
     * Times in this bean are kept as raw strings with no parsing, so comparing or sorting them
     * depends on the format the supplier used.
     */
    private String crDate;              //创建时间
    private String modDate;             //修改时间
    /**
     * Held as a String here but as an int in MetaInfoBean.siteId, so code moving the value between
     * the two levels must convert it and handle non-numeric text.
     */
    private String siteId;              //站点id
    private String docId;               //文章id
    /**
     * String here but int in MetaInfoBean.chnlId; the two fields are independent and are not kept
     * in sync.
     */
    private String chnlId;              //频道id
    /**
     * Primitive ints default to 0 when nothing is assigned, so a zero status or type cannot be
     * told apart from an unset one.
     */
    private int docStatus;              //状态
    private int docType;                  //类型
    private String listTitle;           //标题
    /**
     * Separate from docId; nothing in this class links the two identifiers.
     */
    private String id;
    /**
     * Has a twin in MetaInfoBean.enableVoice. The two flags are set and read independently, and
     * both default to false.
     */
    private boolean enableVoice;        //是否可以语音播放
    private int commentset;             //评论限制
    private String docPubTime;          //发布时间
    /**
     * MetaInfoBean has its own docOrderPri and docOrder, stored apart from these two.
     */
    private int docOrderPri;
    private int docOrder;               //文章排序
    private String operTime;            //操作时间
    /**
     * Null until set, so callers must check it before reaching nested data through getMetaInfo().
     */
    private MetaInfoBean metaInfo;      //元数据


    /**
     * The counters are plain ints starting at 0. The setters store whatever is passed, so negative
     * or wrapped values past Integer.MAX_VALUE are kept as given.
     */
    private int readCount;              //阅读数量
    private int priseCount;             //点赞次数
    private int commentCount;           //评论次数
    private int favoriteCount;          //收藏次数
    private int shareCount;             //分享次数
    private int subscribeCount;         //订阅次数
    private int signupCount;            //报名次数

    /**
     * Both flags default to false, so an entry whose data never sets them reads as false for each.
     */
    private boolean commentEnabled;     //可以评论
    private boolean approvalEnabled;    //可以点赞

    private String actionType;

    private int total;
    /**
     * A second title field alongside listTitle and metaInfo's listTitle and focusTitle; each is
     * stored separately.
     */
    private String title;               //标题
    private String timestamp;           //时间戳
    /**
     * contentUrl and plainContentUrl are independent strings, so setting one leaves the other
     * null.
     */
    private String contentUrl;      //内容的Url
    private String plainContentUrl; //用来缓存的内容Url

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

    /**
     * Boolean getters use the is prefix of the JavaBean convention, so this property is named
     * enableVoice.
     */
    public boolean isEnableVoice() {
        return enableVoice;
    }

    public void setEnableVoice(boolean enableVoice) {
        this.enableVoice = enableVoice;
    }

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
     * Returns the stored reference itself, so changes made through it are seen by every holder of
     * this NewsBean.
     */
    public MetaInfoBean getMetaInfo() {
        return metaInfo;
    }

    public void setMetaInfo(MetaInfoBean metaInfo) {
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
     * A static nested class, so it can be created without an outer NewsBean instance. Its fields
     * partly repeat the outer ones, with int types for chnlId and siteId where the outer bean uses
     * strings.
     */
    public static class MetaInfoBean {

        private int chnlId;
        private String chnlName;
        private String digest;
        private String docId;
        private int docOrder;
        private int docOrderPri;
        private String docPubTime;
        private int docStatus;
        private int docType;
        /**
         * Word count and list style are ints that read 0 when the source gave no value.
         */
        private int docWordsCount;
        private boolean enableMark;
        private boolean enablePush;
        private boolean enableVoice;
        private String focusPic;
        private String focusTitle;
        private String linkDoc;
        private int listStyle;
        private String listTitle;
        private String metadataId;
        private String operTime;
        private String shareDesc;
        private String shareUrl;
        private int siteId;
        private String byliner;
        private String source;
        /**
         * These lists stay null until set; no getter substitutes an empty list.
         */
        private List<String> relatedDoc;
        private List<String> thumbnails;
        private List<PicDocBean> picDoc;
        private LiveDocBean liveDoc;
        private DocBean doc;
        /**
         * Public and without accessors, unlike the private fields around it, so it is reached only
         * by direct field access.
         */
        public ExtContent extContent;   //文章额外资源
        /**
         * Like extContent, this field is public and has no getter or setter.
         */
        public String groupName;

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

        public int getSiteId() {
            return siteId;
        }

        public void setSiteId(int siteId) {
            this.siteId = siteId;
        }

        public String getByliner() {
            return byliner;
        }

        public void setByliner(String byliner) {
            this.byliner = byliner;
        }

        public String getSource() {
            return source;
        }

        public void setSource(String source) {
            this.source = source;
        }

        /**
         * Hands back the stored list itself, so adding to or clearing the returned list changes
         * this bean.
         */
        public List<String> getRelatedDoc() {
            return relatedDoc;
        }

        /**
         * Keeps the caller's list reference without copying it, so later edits the caller makes
         * show up here.
         */
        public void setRelatedDoc(List<String> relatedDoc) {
            this.relatedDoc = relatedDoc;
        }

        public List<String> getThumbnails() {
            return thumbnails;
        }

        public void setThumbnails(List<String> thumbnails) {
            this.thumbnails = thumbnails;
        }

        /**
         * Null when no picture list was set, so callers iterating it need a null check first.
         */
        public List<PicDocBean> getPicDoc() {
            return picDoc;
        }

        public void setPicDoc(List<PicDocBean> picDoc) {
            this.picDoc = picDoc;
        }

        /**
         * Optional sub-object that stays null unless a value is assigned.
         */
        public LiveDocBean getLiveDoc() {
            return liveDoc;
        }

        public void setLiveDoc(LiveDocBean liveDoc) {
            this.liveDoc = liveDoc;
        }

        public DocBean getDoc() {
            return doc;
        }

        public void setDoc(DocBean doc) {
            this.doc = doc;
        }

        /**
         * Holds live-event timing and state: startTime and endTime are strings with no check that
         * the start precedes the end. The int liveType and status both default to 0.
         */
        public static class LiveDocBean {

            private String endTime;
            private int liveType;
            private String startTime;
            private int status;

            public String getEndTime() {
                return endTime;
            }

            public void setEndTime(String endTime) {
                this.endTime = endTime;
            }

            public int getLiveType() {
                return liveType;
            }

            public void setLiveType(int liveType) {
                this.liveType = liveType;
            }

            public String getStartTime() {
                return startTime;
            }

            public void setStartTime(String startTime) {
                this.startTime = startTime;
            }

            public int getStatus() {
                return status;
            }

            public void setStatus(int status) {
                this.status = status;
            }
        }

        /**
         * Holds a document title and a list of content picture strings. The list is stored and
         * returned by reference, like the lists in MetaInfoBean.
         */
        public static class DocBean {

            private String docTitle;
            private List<String> contentPic;

            public String getDocTitle() {
                return docTitle;
            }

            public void setDocTitle(String docTitle) {
                this.docTitle = docTitle;
            }

            /**
             * Returns the list itself or null, never a copy.
             */
            public List<String> getContentPic() {
                return contentPic;
            }

            public void setContentPic(List<String> contentPic) {
                this.contentPic = contentPic;
            }
        }

        /**
         * Has the same four fields as the top-level com.calbedor.fjst.wledt.bean.PicDocBean but is a
         * distinct type, so neither can be assigned to the other.
         */
        public static class PicDocBean {

            private String desc;
            private String originPic;
            private String pic;
            private int serial;

            public String getDesc() {
                return desc;
            }

            public void setDesc(String desc) {
                this.desc = desc;
            }

            public String getOriginPic() {
                return originPic;
            }

            public void setOriginPic(String originPic) {
                this.originPic = originPic;
            }

            public String getPic() {
                return pic;
            }

            public void setPic(String pic) {
                this.pic = pic;
            }

            /**
             * serial is an int defaulting to 0; nothing here enforces uniqueness or order among
             * the entries of picDoc.
             */
            public int getSerial() {
                return serial;
            }

            public void setSerial(int serial) {
                this.serial = serial;
            }
        }
    }
}
