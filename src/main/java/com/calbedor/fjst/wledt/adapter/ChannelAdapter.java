/*
 * Backs a reorderable channel list in item_location rows, with an editing mode for per-row delete
 * icons: setEditing flips the mode, convert reads it on each bind, and itemMove reorders the data
 * during a drag.
 */
package com.calbedor.fjst.wledt.adapter;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.calbedor.fjst.wledt.R;
import com.calbedor.fjst.wledt.bean.ChannelBean;

import java.util.Collections;
import java.util.List;

public class ChannelAdapter extends BaseQuickAdapter<ChannelBean, BaseViewHolder> {
    private boolean isEditing = false;
    public ChannelAdapter(List<ChannelBean> list) {
        super(R.layout.item_location, list);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, ChannelBean item) {
        helper.setText(R.id.tv_area, item.getChnlName());
        if (isEditing){
            // Channels with defaultPosition 1 never show the delete icon, even while editing.
            if (item.getDefaultPosition() == 1){
                helper.setVisible(R.id.iv_delete,false);
            }else {
                helper.setVisible(R.id.iv_delete,true);
            }
        }else {
            helper.setVisible(R.id.iv_delete,false);
        }
    }

    public boolean isEditing() {
        return isEditing;
    }

    /**
     * Only stores the flag without notifying, so rows already on screen change once they are
     * rebound.
     */
    public void setEditing(boolean editing) {
        isEditing = editing;
    }

    /**
     * Adjacent swaps shift the rows in between by one: startPos 1 and endPos 3 swap (1,2) then
     * (2,3), so the item lands at 3 and the old items at 2 and 3 move to 1 and 2.
     */
    public void itemMove(int startPos, int endPos) {
        if (startPos < endPos) {
            for (int i = startPos; i < endPos; i++) {
                Collections.swap(getData(), i, i + 1);
            }
        } else {
            for (int i = startPos; i > endPos; i--) {
                Collections.swap(getData(), i, i - 1);
            }
        }
        notifyItemMoved(startPos, endPos);
    }

}
