package com.calbedor.fjst.wledt.util;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import java.util.ArrayList;
import java.util.List;

/**
 * Puts one page of a paged list into its adapter and ends the refresh or load-more state.
 */
public class BaseQuickAdapterHelper {
    /**
     * Rows the lists request per page; a shorter page is the last one.
     */
    public static final int PAGE_SIZE = 20;

    /**
     * The first page replaces the list, a later page is appended. A null page counts as empty.
     * The empty view, when given, shows while the list has no rows.
     */
    @SuppressWarnings({"unchecked", "rawtypes"})
    public static void setData(boolean firstPage, List data, BaseQuickAdapter adapter,
                               SmartRefreshLayout refreshLayout, View emptyView) {
        if (data == null) {
            data = new ArrayList();
        }
        if (firstPage) {
            adapter.setList(data);
        } else {
            adapter.addData(data);
        }
        if (emptyView != null) {
            adapter.setEmptyView(emptyView);
        }
        if (refreshLayout == null) {
            return;
        }
        boolean noMore = data.size() < PAGE_SIZE;
        if (firstPage) {
            refreshLayout.finishRefresh();
            refreshLayout.setNoMoreData(noMore);
        } else if (noMore) {
            refreshLayout.finishLoadMoreWithNoMoreData();
        } else {
            refreshLayout.finishLoadMore();
        }
    }
}
