/*
 * Holds one feed entry for the main list. The adapter reads title, docType, docPubTime,
 * commentCount and metaInfo, and getItemType returns type so the multi-item adapter picks the row
 * layout.
 */
package com.calbedor.fjst.wledt.adapter;

import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.calbedor.fjst.wledt.base.BaseBean;
import com.calbedor.fjst.wledt.bean.DraftDetailContentBean;
import com.calbedor.fjst.wledt.bean.MetaInfoBean;

public class MainCommonBean extends BaseBean implements MultiItemEntity {
    public String listTitle;
    public String chnlId;
    public String actionType;
    public int commentCount;
    public int commentset;
    public String contentUrl;
    public String crDate;
    public String docId;
    public int docOrder;
    public int docOrderPri;
    public String docPubTime;
    public int docStatus;
    public int readCount;
    public int shareCount;
    public int signupCount;
    public int priseCount;
    public int favoriteCount;
    public int subscribeCount;
    public boolean favorite;
    public boolean approvalEnabled;
    public boolean enableVoice;
    public boolean commentEnabled;
    public boolean prise;
    /**
     * Only the value 2 changes binding: it shows the picture-count badge in large-image rows.
     */
    public int docType;
    public String modDate;
    public DraftDetailContentBean content;
    public MetaInfoBean metaInfo;
    public String operTime;
    public String plainContentUrl;
    public String id;
    public int total;
    public String siteId;
    public String title;
    public String timestamp;

    /**
     * Set by the caller, not derived from docType. The no-arg constructor leaves it 0, which the
     * adapter binds as a text-only row.
     */
    public int type;

    public MainCommonBean(int type) {
        this.type = type;
    }

    public MainCommonBean() {

    }

    @Override
    public int getItemType() {
        return type;
    }


}
