/*
 * Public-field metadata for a document: channel, ordering, status and type numbers, share and list
 * texts, and thumbnails. It also nests objects for video, live, picture, special and appendix
 * content. With no methods of its own, callers read and write fields directly; unset references
 * stay null and numbers 0. Unlike the nested HomeHotBean.ArticleBean.MetaInfoBean, groupId here is
 * a String and relatedDoc a List of String.
 */
package com.calbedor.fjst.wledt.bean;

import com.calbedor.fjst.wledt.base.BaseBean;

import java.util.List;

public class MetaInfoBean extends BaseBean {

  public VideoBean videoDoc;

  public String linkDoc;
  public LiveDocBean liveDoc;
  public int chnlId;
  public String chnlName;
  public DocBean doc;
  public String docId;
  public int docOrder;
  public int docOrderPri;
  public String docPubTime;
  public int docStatus;
  public int docType;
  public int docWordsCount;
  public boolean enableMark;
  public boolean enablePush;
  public boolean enableVoice;
  public String groupId;
  public String groupName;
  public String keyWords;
  public int listStyle;
  public String listTitle;
  public String metadataId;
  public String operTime;
  public String shareDesc;
  public String shareUrl;
  public int siteId;
  public String source;
  public String byliner;
  public List<String> thumbnails;
  public ExtContent extContent;
  public String focusTitle;
  public String focusPic;
  public String area;
  public List<PicDocBean> picDoc;

  public SpecialDocBean specialDoc;
  public List<AppendixDataBean> appendixs;
  public List<String> relatedDoc;
  public String digest;
}
