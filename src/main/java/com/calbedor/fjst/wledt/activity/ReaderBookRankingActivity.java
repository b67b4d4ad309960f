/*
 * Shows a ranking list in a RecyclerView inside a refresh layout. The list is filled in initView
 * with the 20 bare Object entries from getTestData, and each pull to refresh replaces them with a
 * new batch of 20. Load-more is switched off, and the click listeners have no effect.
 */
package com.calbedor.fjst.wledt.activity;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import com.calbedor.fjst.wledt.R;
import com.calbedor.fjst.wledt.adapter.ReaderBookRankingAdapter;
import com.calbedor.fjst.wledt.base.BaseBindingActivity;
import com.calbedor.fjst.wledt.databinding.ActivityReaderBookRankingBinding;

import java.util.ArrayList;
import java.util.List;

public class ReaderBookRankingActivity extends BaseBindingActivity {

    private ActivityReaderBookRankingBinding binding;
    private ReaderBookRankingAdapter mAdapter;


    @Override
    public View getLayoutId() {
        binding = ActivityReaderBookRankingBinding.inflate(getLayoutInflater());
        return binding.getRoot();
    }

    @Override
    public void initView() {
        initTitle(R.string.text_ranking);
        mAdapter = new ReaderBookRankingAdapter();
        binding.rvBook.setNestedScrollingEnabled(false);
        binding.rvBook.setAdapter(mAdapter);
        // Fills the adapter with 20 entries before any listener is attached.
        mAdapter.setNewInstance(getTestData());
    }

    @Override
    public void initData() {

    }


    @Override
    public void initListener() {
        // With load-more off, only pull to refresh changes the list; the load-more listener below
        // would append another 20 entries if it were turned on.
        binding.smartLayout.setEnableLoadMore(false);
        binding.smartLayout.setOnRefreshListener(refreshLayout -> {
            // Replaces the whole list rather than adding to it, so the count stays at 20.
            mAdapter.setNewInstance(getTestData());
            binding.smartLayout.finishRefresh();
        });
        binding.smartLayout.setOnLoadMoreListener(refreshLayout -> {
            mAdapter.addData(getTestData());
            binding.smartLayout.finishLoadMore();
        });
        // Neither listener changes anything: the item handler is empty, and the child handler only
        // reads the view's id.
        mAdapter.setOnItemClickListener((adapter, view, position) -> {

        });
        mAdapter.setOnItemChildClickListener((adapter, view, position) -> view.getId());
    }

    /**
     * Each call returns a new list of 20 new Object instances.
     */
    private List<Object> getTestData() {
        List<Object> list = new ArrayList<>();
        for (int i = 0; i < 20; i++) {
            list.add(new Object());
        }
        return list;
    }

    /**
     * Takes no extras.
     */
    public static void start(Context context) {
        Intent intent = new Intent(context, ReaderBookRankingActivity.class);
        context.startActivity(intent);
    }

}
