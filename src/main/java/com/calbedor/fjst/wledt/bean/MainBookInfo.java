/*
 * Bundles three public lists, of audio, book and bookshelf entries, into one BaseBean.
 */
package com.calbedor.fjst.wledt.bean;

import com.calbedor.fjst.wledt.base.BaseBean;

import java.util.List;

public class MainBookInfo extends BaseBean {

  public List<ReadAudioInfo> audioListInfo;
  public List<ReadBookInfo> bookListInfo;
  public List<ReaderBookShelfInfo> bookShelList;

}
