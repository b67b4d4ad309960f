/*
 * Shows one chapter row per ReadAudioInfo item. Each bind writes only the document's producttitle
 * into the chapter-name view, with no image loading or click registration.
 */
package com.calbedor.fjst.wledt.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.calbedor.fjst.wledt.R;
import com.calbedor.fjst.wledt.bean.ReadAudioInfo;

public class ReaderChapterListAdapter extends BaseQuickAdapter<ReadAudioInfo, BaseViewHolder> {

    public ReaderChapterListAdapter () {
        super(R.layout.item_chapter);
    }

    @Override
    protected void convert(BaseViewHolder helper, ReadAudioInfo item) {
        helper.setText(R.id.tv_chapter_name, item.document.producttitle);
    }
}
