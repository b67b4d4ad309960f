/*
 * Connects an ItemTouchHelper to a ChannelAdapter: each drag step over another cell asks the
 * adapter to move the item between the two positions.
 */
package com.calbedor.fjst.wledt.util;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.RecyclerView;

import com.calbedor.fjst.wledt.adapter.ChannelAdapter;

/**
 * Long-press drag to reorder the channels of a grid; no swipe.
 */
public class ItemDragCallback extends ItemTouchHelper.Callback {
    private final ChannelAdapter adapter;

    public ItemDragCallback(ChannelAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public int getMovementFlags(@NonNull RecyclerView recyclerView, @NonNull RecyclerView.ViewHolder viewHolder) {
        // Grid cells can move sideways as well as vertically, so all four directions are allowed.
        // 0 swipe flags turn swiping off.
        int dragFlags = ItemTouchHelper.UP | ItemTouchHelper.DOWN | ItemTouchHelper.LEFT | ItemTouchHelper.RIGHT;
        return makeMovementFlags(dragFlags, 0);
    }

    @Override
    public boolean onMove(@NonNull RecyclerView recyclerView, @NonNull RecyclerView.ViewHolder viewHolder,
                          @NonNull RecyclerView.ViewHolder target) {
        // Called for each cell crossed, so a long drag is many single moves. Returning true tells
        // the helper the move happened.
        adapter.itemMove(viewHolder.getAdapterPosition(), target.getAdapterPosition());
        return true;
    }

    @Override
    public void onSwiped(@NonNull RecyclerView.ViewHolder viewHolder, int direction) {
    }
}
