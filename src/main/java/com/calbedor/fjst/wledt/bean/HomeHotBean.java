/*
 * Holds one entry of a hot list: several double scores, a document id and title, and an embedded
 * article record. The article's nested metadata carries channel, share, thumbnail, video and
 * picture data. Apart from getItemType, which lets a multi-type list adapter choose a row layout
 * from the article's docType, everything is plain storage behind getters and setters. The article
 * must be set before the entry reaches such an adapter. Same-named fields at different levels,
 * such as docId, docType, listTitle and enableVoice, are stored separately and never kept in step.
 */
package com.calbedor.fjst.wledt.bean;

import com.chad.library.adapter.base.entity.MultiItemEntity;

import java.util.List;

/**
 * Implementing MultiItemEntity ties each instance to a view type, so one adapter can mix article
 * kinds in a single list. The type is not stored here; it is read from article on every call.
 */
public class HomeHotBean implements MultiItemEntity {

  /**
   * hotNum and the score fields below are doubles with no range or relation enforced here. An
   * unset one reads as 0.0, so a real score of 0.0 cannot be told apart from a missing one.
   */
  private double hotNum;
  private double commentScore;
  /**
   * Separate from article.docId and article.metaInfo.docId, so setting one leaves the others
   * unchanged.
   */
  private String docId;
  private double priseScore;
  private String docTitle;
  private double readScore;
  /**
   * Read and written only through getTimeWight and setTimeWight, whose names follow this field's
   * spelling, so a rename must change all three together.
   */
  private double timeWight;
  private double favoriteScore;
  private double shareScore;
  /**
   * Null until setArticle is called, and getItemType dereferences it without a check.
   */
  private ArticleBean article;

  /**
   * Returns the embedded article's docType unchanged: if article.docType is 3 this returns 3, and
   * an article whose docType was never set gives 0. While article is still null the call throws
   * NullPointerException, so set the article before handing the entry to an adapter.
   */
  @Override
  public int getItemType() {
    return article.getDocType();
  }

  public double getHotNum() {
    return hotNum;
  }

  public void setHotNum(double hotNum) {
    this.hotNum = hotNum;
  }

  public double getPriseScore() {
    return priseScore;
  }

  public void setPriseScore(double priseScore) {
    this.priseScore = priseScore;
  }

  public String getDocId() {
    return docId;
  }

  public void setDocId(String docId) {
    this.docId = docId;
  }

  public double getCommentScore() {
    return commentScore;
  }

  public void setCommentScore(double commentScore) {
    this.commentScore = commentScore;
  }

  public String getDocTitle() {
    return docTitle;
  }

  public void setDocTitle(String docTitle) {
    this.docTitle = docTitle;
  }

  public double getReadScore() {
    return readScore;
  }

  public void setReadScore(double readScore) {
    this.readScore = readScore;
  }

  public double getTimeWight() {
    return timeWight;
  }

  public void setTimeWight(double timeWight) {
    this.timeWight = timeWight;
  }

  public double getFavoriteScore() {
    return favoriteScore;
  }

  public void setFavoriteScore(double favoriteScore) {
    this.favoriteScore = favoriteScore;
  }

  public double getShareScore() {
    return shareScore;
  }

  public void setShareScore(double shareScore) {
    this.shareScore = shareScore;
  }

  public ArticleBean getArticle() {
    return article;
  }

  /**
   * The parameter name differs from the field, but the same reference is stored. Later setter
   * calls on that ArticleBean therefore also change what getItemType returns.
   */
  public void setArticle(ArticleBean articleVO) {
    this.article = articleVO;
  }
    /**
     * Static nested class, so it can be created without a HomeHotBean instance. It holds the
     * article record itself: string ids and times, boolean flags, int counters and a link to
     * metaInfo.
     */
    public static class ArticleBean {

      private boolean approvalEnabled;
      /**
       * chnlId and siteId are Strings here, while the nested MetaInfoBean stores its chnlId and
       * siteId as ints, so moving a value between the two levels needs a conversion.
       */
      private String chnlId;
      /**
       * commentCount, commentEnabled and commentset are independent fields; nothing here makes the
       * count depend on the flag or on the int setting.
       */
      private int commentCount;
      private boolean commentEnabled;
      private int commentset;
      private String contentUrl;
      /**
       * crDate, docPubTime, modDate, operTime and timestamp are kept as raw strings; nothing in
       * this class parses or checks their format.
       */
      private String crDate;
      private String docId;
      private int docOrder;
      private int docOrderPri;
      private String docPubTime;
      private int docStatus;
      /**
       * The only ArticleBean field that HomeHotBean reads itself, since getItemType returns it as
       * the list view type. metaInfo also has a docType, which getItemType ignores.
       */
      private int docType;
      /**
       * The nested MetaInfoBean has its own enableVoice; the two flags are stored separately and
       * can disagree.
       */
      private boolean enableVoice;
      /**
       * favoriteCount and the other counts are plain ints with no bound or non-negative check, and
       * the outer double scores are not computed from them here.
       */
      private int favoriteCount;
      private String id;
      /**
       * listTitle and title are two separate Strings, and metaInfo carries its own listTitle; no
       * fallback between them is applied here.
       */
      private String listTitle;
      /**
       * Null when not set, and getMetaInfo returns it without a check, so callers must test for
       * null before reaching video, thumbnails or doc.
       */
      private MetaInfoBean metaInfo;
      private String modDate;
      private String operTime;
      private String plainContentUrl;
      private int priseCount;
      private int readCount;
      private int shareCount;
      private int signupCount;
      private String siteId;
      private int subscribeCount;
      private String timestamp;
      private int total;
      private String title;
      /**
       * Free-form String; no set of allowed values is checked in this class.
       */
      private String actionType;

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

      /**
       * Metadata for a hot-list article. Inside ArticleBean it shadows
       * com.calbedor.fjst.wledt.bean.MetaInfoBean, and it has no liveDoc, extContent, picDoc or
       * appendixs fields.
       */
      public static class MetaInfoBean {
        private String linkDoc;
        /**
         * Public unlike its sibling fields, so it can be written directly as well as through
         * setVideoDoc; both reach the same field.
         */
        public VideoBean videoDoc;

        public VideoBean getVideoDoc() {
          return videoDoc;
        }

        public void setVideoDoc(VideoBean videoDoc) {
          this.videoDoc = videoDoc;
        }

        public String getLinkDoc() {
          return linkDoc;
        }

        public void setLinkDoc(String linkDoc) {
          this.linkDoc = linkDoc;
        }

        private String byliner;
        /**
         * An int here but a String on ArticleBean; an unset value reads as 0.
         */
        private int chnlId;
        private String chnlName;

        private String digest;
        /**
         * Null until setDoc is called. Its DocBean type resolves to the nested class below, not to
         * any top-level DocBean.
         */
        private DocBean doc;
        private String docId;
        private int docOrder;
        private int docOrderPri;
        private String docPubTime;
        private int docStatus;
        private int docType;
        private int docWordsCount;
        private boolean enableMark;
        private boolean enablePush;
        private boolean enableVoice;
        /**
         * groupId is an int here, whereas the top-level MetaInfoBean keeps groupId as a String.
         */
        private int groupId;
        private String groupName;
        private String keyWords;
        private int listStyle;
        private String listTitle;
        private String metadataId;
        private String operTime;
        private String shareDesc;
        private String shareUrl;
        private int siteId;
        private String source;
        /**
         * Element types are left open with List<?>, so callers can read entries only as Object and
         * can add nothing but null without a cast.
         */
        private List<?> classify;
        private List<?> relatedDoc;
        /**
         * Holds the very list passed to setThumbnails, and getThumbnails returns that same list,
         * so editing it changes this bean too.
         */
        private List<String> thumbnails;

        public String getByliner() {
          return byliner;
        }

        public void setByliner(String byliner) {
          this.byliner = byliner;
        }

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

        public DocBean getDoc() {
          return doc;
        }

        public void setDoc(DocBean doc) {
          this.doc = doc;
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

        public int getGroupId() {
          return groupId;
        }

        public void setGroupId(int groupId) {
          this.groupId = groupId;
        }

        public String getGroupName() {
          return groupName;
        }

        public void setGroupName(String groupName) {
          this.groupName = groupName;
        }

        public String getKeyWords() {
          return keyWords;
        }

        public void setKeyWords(String keyWords) {
          this.keyWords = keyWords;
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

        public String getSource() {
          return source;
        }

        public void setSource(String source) {
          this.source = source;
        }

        public List<?> getClassify() {
          return classify;
        }

        public void setClassify(List<?> classify) {
          this.classify = classify;
        }

        public List<?> getRelatedDoc() {
          return relatedDoc;
        }

        public void setRelatedDoc(List<?> relatedDoc) {
          this.relatedDoc = relatedDoc;
        }

        public List<String> getThumbnails() {
          return thumbnails;
        }

        public void setThumbnails(List<String> thumbnails) {
          this.thumbnails = thumbnails;
        }

        /**
         * Static nested holder for the doc field: a title kept apart from the outer docTitle, and
         * a list of content picture strings.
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
           * Returns the stored list itself, or null if setContentPic was never called.
           */
          public List<String> getContentPic() {
            return contentPic;
          }

          public void setContentPic(List<String> contentPic) {
            this.contentPic = contentPic;
          }
        }
      }
    }
}
