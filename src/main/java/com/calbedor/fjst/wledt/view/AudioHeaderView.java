/*
 * Shows a header with a horizontal list of ReadAudioInfo items. Tapping an item opens
 * BookDetailActivity for that item's document id, and setData swaps in a new list.
 */
package com.calbedor.fjst.wledt.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.FrameLayout;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.calbedor.fjst.wledt.activity.BookDetailActivity;
import com.calbedor.fjst.wledt.adapter.AudioListAdapter;
import com.calbedor.fjst.wledt.bean.ReadAudioInfo;
import com.calbedor.fjst.wledt.databinding.HeaderAudioBinding;

import java.util.List;

public class AudioHeaderView extends FrameLayout {
    private AudioListAdapter mAdapter;
    private HeaderAudioBinding binding;

    public AudioHeaderView(Context context) {
        super(context);
        init();
    }

    public AudioHeaderView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public AudioHeaderView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    /**
     * initView must run before initListener, because the listener is attached to the adapter
     * created there.
     */
    private void init() {
        binding = HeaderAudioBinding.inflate(LayoutInflater.from(getContext()), this, false);
        addView(binding.getRoot());
        initView();
        initListener();
    }


    private void initListener() {
        // Opens the detail screen with the tapped item's document id and a fixed second argument
        // of 0.
        mAdapter.setOnItemClickListener((adapter, view, position) -> BookDetailActivity.start(getContext(), mAdapter.getItem(position).document.id, 0));
    }


    private void initView() {
        mAdapter = new AudioListAdapter();
        LinearLayoutManager layoutManager = new LinearLayoutManager(getContext());
        layoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        binding.rvContent.setLayoutManager(layoutManager);
        // Keeps this horizontal list out of the parent's nested scrolling.
        binding.rvContent.setNestedScrollingEnabled(false);
        binding.rvContent.setAdapter(mAdapter);
    }

    public void setData(List<ReadAudioInfo> beans) {
        // Replaces whatever list the adapter was showing with the given one.
        mAdapter.setNewInstance(beans);
    }


}
