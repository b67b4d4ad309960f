/*
 * Shows a book page by page in a ViewPager2, where each item is a page number plus a URL built
 * from the book's base url, the page number and a freshly fetched reader token. initView reads the
 * book from the intent and the starting page saved under the document id, and initData requests
 * the first window around that page. Each page selection compares the new position with
 * prePosition to pick a direction, then fetches a new token and grows the window by one page at
 * that end. mBookInfos, prePosition and isFirst are shared between the page callback and the
 * asynchronous token responses.
 */
package com.calbedor.fjst.wledt.activity;

import android.content.Context;
import android.content.Intent;
import android.util.Log;
import android.view.View;

import androidx.viewpager2.widget.ViewPager2;

import com.gyf.immersionbar.ImmersionBar;
import com.calbedor.fjst.wledt.adapter.ReaderPagerAdapter;
import com.calbedor.fjst.wledt.api.ApiListener;
import com.calbedor.fjst.wledt.api.ApiService;
import com.calbedor.fjst.wledt.base.BaseBindingActivity;
import com.calbedor.fjst.wledt.bean.ReadBookInfo;
import com.calbedor.fjst.wledt.bean.ReaderBookBean;
import com.calbedor.fjst.wledt.bean.ReaderTokenBean;
import com.calbedor.fjst.wledt.databinding.ActivityReaderPagerBinding;
import com.calbedor.fjst.wledt.util.SPUtils;
import com.calbedor.fjst.wledt.util.ToastUtils;

import java.util.ArrayList;
import java.util.List;

public class ReaderPagerActivity extends BaseBindingActivity {

    private ActivityReaderPagerBinding binding;
    private ReaderPagerAdapter mAdapter;
    private ReadBookInfo mBookInfo;
    /**
     * Last selected pager position, used to tell forward moves from backward ones; it is set again
     * whenever the window shifts.
     */
    private int prePosition;
    private String url;
    /**
     * The page window given to the adapter; later appends and inserts change this list and then
     * call notifyDataSetChanged.
     */
    private List<ReaderBookBean> mBookInfos = new ArrayList<>();
    /**
     * Starting page, read from SPUtils and defaulting to 1; it is not updated as the reader turns
     * pages.
     */
    private int mReadPage = 1;
    /**
     * True until the first token response builds a window.
     */
    private boolean isFirst = true;

    @Override
    public View getLayoutId() {
        binding = ActivityReaderPagerBinding.inflate(getLayoutInflater());
        return binding.getRoot();
    }

    @Override
    public void initView() {
        ImmersionBar.with(this)
                .keyboardEnable(true)
                .autoDarkModeEnable(true)
                .statusBarDarkFont(true)
                .init();

        mBookInfo = (ReadBookInfo) getIntent().getSerializableExtra("info");
        // The key is the document id as a string, so each book keeps its own saved page.
        mReadPage = SPUtils.getInt(String.valueOf(mBookInfo.document.id), 1);
        url = mBookInfo.document.bookurl;
        mAdapter = new ReaderPagerAdapter();
        binding.vpContent.setAdapter(mAdapter);
    }

    @Override
    public void initListener() {
        binding.vpContent.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                super.onPageScrolled(position, positionOffset, positionOffsetPixels);
            }

            @Override
            public void onPageSelected(int position) {
                super.onPageSelected(position);
                // A lower position counts as going back and asks for the page before it; any other
                // selection, including the same position, asks for the page after.
                if (prePosition > position) {
                    getReaderToken(mAdapter.getItem(position).page, false);
                } else {
                    getReaderToken(mAdapter.getItem(position).page, true);
                }
                prePosition = position;
            }

            @Override
            public void onPageScrollStateChanged(int state) {
                super.onPageScrollStateChanged(state);
            }

        });
    }

    @Override
    public void initData() {
        getReaderToken(mReadPage, true);
    }

    private void getReaderToken(int readPage, boolean isAdd) {
        ApiService.getReaderToken(new ApiListener<ReaderTokenBean>() {
            @Override
            public void onFailure(int code, String msg) {
                ToastUtils.Companion.show(msg);
            }

            @Override
            public void onSuccessful(ReaderTokenBean readerTokenBean) {
                ReaderBookBean cur = new ReaderBookBean();
                cur.page = readPage;
                // Each call fetches a new token, and all three candidate URLs carry the token from
                // this response.
                cur.url = url + "/" + readPage + "?token=" + readerTokenBean.token;
                ReaderBookBean next = new ReaderBookBean();
                next.page = readPage + 1;
                next.url = url + "/" + (readPage + 1) + "?token=" + readerTokenBean.token;
                ReaderBookBean pre = new ReaderBookBean();
                pre.page = readPage - 1;
                pre.url = url + "/" + (readPage - 1) + "?token=" + readerTokenBean.token;
                // Any response for page 1, first or later, rebuilds the list as pages 1 and 2 with
                // position 0 selected.
                if (readPage == 1) {
                    mBookInfos.clear();
                    mBookInfos.add(cur);
                    mBookInfos.add(next);
                    mAdapter.setNewInstance(mBookInfos);
                    binding.vpContent.getAdapter().notifyDataSetChanged();
                    prePosition = 0;
                    isFirst = false;
                    return;
                }
                // The first load of any other page centres it; e.g. page 5 gives pages 4, 5 and 6
                // with position 1 shown.
                if (isFirst) {
                    isFirst = false;
                    mBookInfos.clear();
                    mBookInfos.add(pre);
                    mBookInfos.add(cur);
                    mBookInfos.add(next);
                    mAdapter.setNewInstance(mBookInfos);
                    binding.vpContent.getAdapter().notifyDataSetChanged();
                    binding.vpContent.setCurrentItem(1);
                    prePosition = 1;
                } else {
                    // If the page to add is already in the window, the response ends here without
                    // a redraw.
                    for (ReaderBookBean mBookInfo : mBookInfos) {
                        if (isAdd) {
                            if (mBookInfo.page == next.page) {
                                return;
                            }
                        } else {
                            if (mBookInfo.page == pre.page) {
                                return;
                            }
                        }
                    }
                    if (isAdd) {
                        // Going forward appends at the end; e.g. the window 4, 5, 6 on page 6
                        // gains page 7.
                        mBookInfos.add(next);
                    } else {
                        // When reading started from page 1, no previous page is ever inserted.
                        if (mReadPage == 1) {
                            return;
                        }
                        // Inserting at index 0 shifts every item by one, so the current position
                        // plus one keeps the same page on screen. For example, page 4 at position
                        // 0 makes the window 3, 4, 5, 6, and position 1 is shown without
                        // animation.
                        prePosition = binding.vpContent.getCurrentItem() + 1;
                        mBookInfos.add(0, pre);
                        binding.vpContent.getAdapter().notifyDataSetChanged();
                        binding.vpContent.setCurrentItem(prePosition, false);
                    }
                }
                binding.vpContent.getAdapter().notifyDataSetChanged();
                Log.e("list", String.valueOf(mBookInfos.size()));
            }
        });
    }

    public static void start(Context context, ReadBookInfo readBookInfo) {
        Intent intent = new Intent(context, ReaderPagerActivity.class);
        intent.putExtra("info", readBookInfo);
        context.startActivity(intent);
    }
}
