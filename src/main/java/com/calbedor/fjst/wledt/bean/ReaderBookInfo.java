/*
 * Public-field record for one bookshelf entry. It holds book metadata, a chapter list,
 * identifiers, selection and edit flags, and reading-position indexes.
 */
package com.calbedor.fjst.wledt.bean;

import com.calbedor.fjst.wledt.base.BaseBean;

import java.util.List;

public class ReaderBookInfo extends BaseBean {

    public String createTime;
    public String memberId;
    public String type;
    public String author;
    public String category;
    public String cover;
    public String description;
    public String url;
    public String name;
    public String publishing;
    public String resouceType;
    public boolean isEdit;
    public boolean isShowAdd;
    public boolean isSelect;
    public List<EpubTocItem> chapterBeans;
    //collectionId 和id有且只有一个有效数据
    public String collectionId;
    public String id;
    public boolean collection;
    public List<String> tip;
    public List<String> ids;
    public int position;
    /**
     * The explicit 0 matches the int default, so a new entry starts at chapter index 0.
     */
    public int chapterIndex=0;
    public int secondPosition;
    //小说的实际链接
    public String novelUrl;
    public boolean isPlaying;
}
