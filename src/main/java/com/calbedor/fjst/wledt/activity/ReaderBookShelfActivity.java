/*
 * Shows the user's bookshelf as a three-column grid with paging, an edit mode for picking and
 * deleting books, and an "add" tile kept as the last adapter item. The base-class hooks set up the
 * grid, wire the refresh, item and button listeners, then load the first shelf page and the
 * category list. getMyBookCollection is the one path that fills the adapter, and both refresh and
 * a successful delete go through it from page 0. Selection state lives on each ReaderBookInfo
 * item, so refresh, select-all and the counting helpers all read and write the adapter's data
 * directly.
 */
package com.calbedor.fjst.wledt.activity;

import android.content.Context;
import android.content.Intent;
import android.util.Log;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;

import com.calbedor.fjst.wledt.R;
import com.calbedor.fjst.wledt.adapter.ReaderBookShelfAdapter;
import com.calbedor.fjst.wledt.api.ApiListener;
import com.calbedor.fjst.wledt.api.ApiService;
import com.calbedor.fjst.wledt.base.BaseBindingActivity;
import com.calbedor.fjst.wledt.bean.BookCategoryBean;
import com.calbedor.fjst.wledt.bean.BookCategoryDataBean;
import com.calbedor.fjst.wledt.bean.ReaderBookInfo;
import com.calbedor.fjst.wledt.bean.ReaderBookShelfInfo;
import com.calbedor.fjst.wledt.databinding.ActivityReaderBookShelfBinding;
import com.calbedor.fjst.wledt.util.ToastUtils;

import java.util.ArrayList;
import java.util.List;

public class ReaderBookShelfActivity extends BaseBindingActivity implements View.OnClickListener {

    /**
     * Set in getLayoutId; every other method reaches its views through it, so none of them can run
     * before that call.
     */
    private ActivityReaderBookShelfBinding binding;
    /**
     * Its data ends with the placeholder from newAddPlaceholder: initView seeds it and each later
     * reset or load re-adds it. checkSelectAll, the book count and the page append all rely on
     * that last item being the tile.
     */
    private ReaderBookShelfAdapter mAdapter;
    /**
     * 是否为编辑状态
     */
    private boolean isEdit = false;
    /**
     * Flipped by each tap on "全选", and set from checkSelectAll after each item tap in edit mode,
     * together with the button text and icon.
     */
    private boolean isSelectAll;

    /**
     * Stays null until getBookCategoryData succeeds; a tap on the add tile before then passes null
     * on to NewReaderAllBookActivity.
     */
    private List<BookCategoryDataBean> mCategory;

    @Override
    public View getLayoutId() {
        binding = ActivityReaderBookShelfBinding.inflate(getLayoutInflater());
        return binding.getRoot();
    }

    @Override
    public void initView() {
        initTitle(R.string.text_my_bookshelf);
        binding.rvBook.setLayoutManager(new GridLayoutManager(this, 3));
        binding.rvBook.setNestedScrollingEnabled(false);
        mAdapter = new ReaderBookShelfAdapter();
        binding.rvBook.setAdapter(mAdapter);
        // Seeds the list with just the add tile, so the last-item removals and subList calls
        // elsewhere always have an item to work on.
        setEmptyData();
    }

    @Override
    public void initListener() {
        // Load-more starts off and is switched on only by getMyBookCollection after a full page
        // arrives.
        binding.smartLayout.setEnableLoadMore(false);
        // Clears all selections, then reloads from the first page. A successful delete also ends
        // up here through autoRefresh.
        binding.smartLayout.setOnRefreshListener(refreshLayout -> {
            for (ReaderBookInfo mDatum : mAdapter.getData()) {
                mDatum.isSelect = false;
            }
            mAdapter.notifyDataSetChanged();
            getMyBookCollection(0, PAGE_SIZE);
        });
        binding.smartLayout.setOnLoadMoreListener(refreshLayout -> getMyBookCollection(mPage + 1, PAGE_SIZE));
        mAdapter.setOnItemClickListener((adapter, view, position) -> {
            if (isEdit) {
                if (mAdapter.getItem(position).isSelect) {
                    mAdapter.getItem(position).isSelect = false;
                } else {
                    mAdapter.getItem(position).isSelect = true;
                }
                mAdapter.notifyDataSetChanged();
                isSelectAll = checkSelectAll();
                if (isSelectAll) {
                    binding.ivSelectAll.setImageResource(R.mipmap.icon_select_all);
                    binding.tvSelectAll.setText("取消");
                } else {
                    binding.ivSelectAll.setImageResource(R.mipmap.icon_un_select_all);
                    binding.tvSelectAll.setText("全选");
                }
            } else {
                // The placeholder's type is "add", which Integer.parseInt would reject, so the
                // isShowAdd check must come before id and type are parsed.
                if (mAdapter.getItem(position).isShowAdd) {
                    NewReaderAllBookActivity.Companion.start(this, mCategory, 0);
                } else {
                    BookDetailActivity.start(this, Integer.parseInt(mAdapter.getItem(position).id),
                            Integer.parseInt(mAdapter.getItem(position).type));
                }
            }
        });
        binding.tvEdit.setOnClickListener(this);
        binding.tvSelectAll.setOnClickListener(this);
        binding.tvDel.setOnClickListener(this);
    }

    @Override
    public void initData() {
        getMyBookCollection(mPage, PAGE_SIZE);
        // The two requests run independently; the category list is used only when the add tile is
        // tapped.
        getBookCategoryData();
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_edit:
                if (isEdit) {
                    isEdit = false;
                    binding.tvEdit.setText(R.string.text_edit);
                    binding.llEdit.setVisibility(View.GONE);
                } else {
                    isEdit = true;
                    binding.tvEdit.setText(R.string.text_cancel);
                    binding.llEdit.setVisibility(View.VISIBLE);
                }
                // Copies the flag onto every item, placeholder included, and redraws; selections
                // made before leaving edit mode are kept.
                setEdit(isEdit);
                break;
            case R.id.tv_select_all:
                selectAll();
                break;
            case R.id.tv_del:
                if (getIds().size() >= 1) {
                    // Sends every selected id in one request; with none selected, only a toast is
                    // shown.
                    doMyBookShelfDel(getIds().subList(0, getIds().size()));
                } else {
                    ToastUtils.Companion.show("暂时没有图书可以删除");
                }
                break;
        }
    }

    private boolean checkSelectAll() {
        // Drops the last item, the placeholder, so the size is the number of real books; e.g. 3
        // books plus the tile gives 3. With no books the size is 0 and the method returns false,
        // so an empty shelf never shows "取消".
        List<ReaderBookInfo> list = mAdapter.getData().subList(0, mAdapter.getData().size() - 1);
        if (list.size() == 0) {
            return false;
        }
        int i = 0;
        // Counts over all items but skips id "-1", so a selected placeholder adds nothing; with 3
        // books, the result is true only when all 3 are selected.
        for (ReaderBookInfo readerBookInfo : mAdapter.getData()) {
            if (!readerBookInfo.id.equals("-1")) {
                if (readerBookInfo.isSelect) {
                    i++;
                }
            }
        }
        return i == list.size();
    }

    private List<String> getIds() {
        List<String> list = new ArrayList<>();
        for (ReaderBookInfo mDatum : mAdapter.getData()) {
            if (mDatum.isSelect) {
                list.add(mDatum.id);
            }
        }
        return list;
    }

    private void setEdit(boolean edit) {
        for (ReaderBookInfo datum : mAdapter.getData()) {
            datum.isEdit = edit;
        }
        mAdapter.notifyDataSetChanged();
    }

    /**
     * Applies the new flag to every real book; the placeholder stays unselected.
     */
    private void selectAll() {
        isSelectAll = !isSelectAll;
        if (isSelectAll) {
            binding.ivSelectAll.setImageResource(R.mipmap.icon_select_all);
            binding.tvSelectAll.setText("取消");
        } else {
            binding.ivSelectAll.setImageResource(R.mipmap.icon_un_select_all);
            binding.tvSelectAll.setText("全选");
        }

        for (ReaderBookInfo mDatum : mAdapter.getData()) {
            mDatum.isSelect = isSelectAll && !mDatum.isShowAdd;
        }
        mAdapter.notifyDataSetChanged();

    }

    private void getMyBookCollection(int page, int row) {
        // mPage is set before the request so that onSuccessful's page-0 check and the next
        // load-more see the page being loaded.
        mPage = page;
        showProgress("加载中", false);
        ApiService.getMyBookShelf(page, row, new ApiListener<ReaderBookShelfInfo>() {
            @Override
            public void onFailure(int code, String msg) {
                ToastUtils.Companion.show(msg);
                // Only a failed first page resets the list; a failed later page keeps what is
                // already shown and steps mPage back. Both finish calls run so neither spinner is
                // left spinning.
                if (page == 0) {
                    setEmptyData();
                } else {
                    mPage = page - 1;
                }
                binding.smartLayout.finishLoadMore();
                binding.smartLayout.finishRefresh();
                dismissProgress();
            }

            @Override
            public void onSuccessful(ReaderBookShelfInfo readerBookShelfInfo) {
                dismissProgress();
                // A null rows field is treated like an empty first page whatever page was asked
                // for, so any books already shown are replaced by the lone tile.
                if (readerBookShelfInfo.rows == null) {
                    setEmptyData();
                    binding.smartLayout.setEnableLoadMore(false);
                    binding.smartLayout.finishLoadMore();
                    binding.smartLayout.finishRefresh();
                    return;
                }
                if (mPage == 0) {
                    if (readerBookShelfInfo.rows.size() == 0) {
                        setEmptyData();
                        binding.smartLayout.setEnableLoadMore(false);
                    } else {
                        // Load-more stays on only for a full page. The whole list becomes the
                        // rows plus a new placeholder through setNewInstance.
                        binding.smartLayout.setEnableLoadMore(readerBookShelfInfo.rows.size() >= PAGE_SIZE);
                        readerBookShelfInfo.rows.add(newAddPlaceholder());
                        mAdapter.setNewInstance(readerBookShelfInfo.rows);
                    }
                } else {
                    // Later pages drop the trailing tile, append the new rows and add a fresh tile
                    // so it stays last; e.g. 20 books plus the tile and 5 new rows become 25 books
                    // plus the tile.
                    mAdapter.remove(mAdapter.getItem(mAdapter.getData().size() - 1));
                    mAdapter.addData(readerBookShelfInfo.rows);
                    mAdapter.addData(newAddPlaceholder());
                    binding.smartLayout.setEnableLoadMore(readerBookShelfInfo.rows.size() >= PAGE_SIZE);
                }
                // Subtracting one leaves the placeholder out of the count; e.g. 5 rows plus the
                // tile is 6 items, shown as "共5本".
                int iSize = mAdapter.getData().size() - 1;
                binding.tvBookNum.setText("共" + iSize + "本");
                binding.smartLayout.finishLoadMore();
                binding.smartLayout.finishRefresh();
            }
        });
    }

    private void getBookCategoryData() {
        ApiService.getBookCategories(new ApiListener<BookCategoryBean>() {
            @Override
            public void onFailure(int code, String msg) {
                // A failure is only logged, so mCategory keeps its previous value.
                Log.e("ReaderBookShelfActivity", msg);
            }

            @Override
            public void onSuccessful(BookCategoryBean bookCategoryBean) {
                mCategory = bookCategoryBean.data;
            }
        });
    }

    private void doMyBookShelfDel(List<String> ids) {
        showProgress("加载中", false);
        ApiService.doMyBookShelfDel("BookCollectionRemove", ids, new ApiListener<Object>() {
            @Override
            public void onFailure(int code, String msg) {
                ToastUtils.Companion.show(msg);
                dismissProgress();
            }

            @Override
            public void onSuccessful(Object result) {
                ToastUtils.Companion.show("删除成功");
                // Refreshing from page 0 instead of removing items locally reloads the shelf and,
                // through the refresh listener, clears every selection.
                binding.smartLayout.autoRefresh();
                dismissProgress();
            }
        });
    }

    private void setEmptyData() {
        List<ReaderBookInfo> list = new ArrayList<>();
        list.add(newAddPlaceholder());
        // Replaces the whole adapter list with a new one holding only the add tile.
        mAdapter.setNewInstance(list);
    }

    /**
     * The "add" tile that stays last in the shelf.
     */
    private ReaderBookInfo newAddPlaceholder() {
        ReaderBookInfo readerBookInfo = new ReaderBookInfo();
        readerBookInfo.isShowAdd = true;
        // "-1" is the id checkSelectAll uses to leave this tile out of the count.
        readerBookInfo.id = "-1";
        readerBookInfo.type = "add";
        return readerBookInfo;
    }

    public static void start(Context context) {
        context.startActivity(new Intent(context, ReaderBookShelfActivity.class));
    }
}
