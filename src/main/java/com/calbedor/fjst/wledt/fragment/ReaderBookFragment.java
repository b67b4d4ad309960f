/*
 * Shows one book category as a list of audio entries (type 0) or text entries (any other type),
 * loaded lazily. onCreate reads the category and the type from the newInstance arguments. The
 * first fetch waits until judgeLazyInit finds the fragment resumed, visible and not yet loaded;
 * onResume, onHiddenChanged and setUserVisibleHint all call it, so whichever comes last starts the
 * load. onDestroyView clears binding and the three flags, so a recreated view loads again, and
 * callbacks that arrive after that return early.
 */
package com.calbedor.fjst.wledt.fragment;

import android.os.Bundle;
import android.view.View;

import com.calbedor.fjst.wledt.activity.BookDetailActivity;
import com.calbedor.fjst.wledt.adapter.ReaderBookAdapter;
import com.calbedor.fjst.wledt.api.ApiListener;
import com.calbedor.fjst.wledt.api.ApiService;
import com.calbedor.fjst.wledt.base.BaseBindingFragment;
import com.calbedor.fjst.wledt.bean.BookCategoryDataBean;
import com.calbedor.fjst.wledt.bean.MainBookInfo;
import com.calbedor.fjst.wledt.bean.ReadAudioInfo;
import com.calbedor.fjst.wledt.bean.ReadBookInfo;
import com.calbedor.fjst.wledt.databinding.ReaderFragmentBookBinding;
import com.calbedor.fjst.wledt.util.BaseQuickAdapterHelper;
import com.calbedor.fjst.wledt.util.ToastUtils;

public class ReaderBookFragment extends BaseBindingFragment {

    /**
     * Argument keys for the serialized category and the list type.
     */
    private static final String ARG_CATEGORY = "param1";
    private static final String ARG_TYPE = "param2";

    private ReaderFragmentBookBinding binding;

    private BookCategoryDataBean categoryInfo;

    private ReaderBookAdapter mAdapter;

    /**
     * 0 selects the audio list and ReadAudioInfo items. Any other value selects the text list and
     * ReadBookInfo items.
     */
    private int type;

    @Override
    public void onResume() {
        super.onResume();
        isCallResume = true;
        judgeLazyInit();
    }

    /**
     * Lazy-load gates: isLoaded blocks repeat loads, and the other two record visibility and
     * resumed state. All three reset in onDestroyView.
     */
    private boolean isLoaded = false;
    private boolean isVisibleToUser = false;
    private boolean isCallResume = false;

    private void judgeLazyInit() {
        // 判断当前Fragment是否加载完成&&用户是否可见&&是Resume状态,如果可见才加载数据
        // 当进行ViewPager滑动或Fragment跳转进入时，就会回调该方法
        if (!isLoaded && isVisibleToUser && isCallResume) {
            // 进行懒加载初始化数据，并设置isLoaded=ture，表示已加载过
            lazyInit();
            isLoaded = true;
        }
    }

    // Fragment进行隐藏~显示切换时会回调
    @Override
    public void onHiddenChanged(boolean isHidden) {
        super.onHiddenChanged(isHidden);
        // Being shown counts as visible, so a fragment switched in by show and hide loads on its
        // first display.
        this.isVisibleToUser = !isHidden;
        judgeLazyInit();
    }

    // 设置Fragment的缺省显示或隐藏状态，默认情况下，Fragment首次加载是不显示
    // ViewPager与Fragment一起使用时，该方法就会回调
    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        this.isVisibleToUser = isVisibleToUser;
        judgeLazyInit();
    }

    // 懒加载的数据初始化
    private void lazyInit() {
        // Loads the inherited mPage for this category. categoryInfo must be set, so the fragment
        // must have been created with category arguments.
        getReadBookList(mPage, PAGE_SIZE, categoryInfo.id, type);
    }


    public static ReaderBookFragment newInstance(BookCategoryDataBean param1, int param2) {
        ReaderBookFragment fragment = new ReaderBookFragment();
        Bundle args = new Bundle();
        args.putSerializable(ARG_CATEGORY, param1);
        args.putInt(ARG_TYPE, param2);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            categoryInfo = (BookCategoryDataBean) getArguments().getSerializable(ARG_CATEGORY);
            type = getArguments().getInt(ARG_TYPE);
        }
    }


    @Override
    protected View getLayoutResource() {
        binding = ReaderFragmentBookBinding.inflate(getLayoutInflater());
        return binding.getRoot();
    }

    @Override
    protected void initView() {
        mAdapter = new ReaderBookAdapter();
        binding.rvBook.setNestedScrollingEnabled(false);
        binding.rvBook.setAdapter(mAdapter);
        mAdapter.setType(type);
    }

    @Override
    protected void initListener() {
        // Load more is switched off here, and a refresh resets to page 0.
        binding.smartLayout.setEnableLoadMore(false);
        binding.smartLayout.setOnRefreshListener(refreshLayout -> {
            mPage = 0;
            getReadBookList(mPage, PAGE_SIZE, categoryInfo.id, type);
        });
        binding.smartLayout.setOnLoadMoreListener(
                refreshLayout -> getReadBookList(mPage + 1,
                        PAGE_SIZE, categoryInfo.id, type));
        mAdapter.setOnItemClickListener((adapter, view, position) -> {
            // The cast follows type: ReadAudioInfo for audio lists and ReadBookInfo otherwise.
            // Both pass document.id and the type to the detail screen.
            if (type == 0) {
                BookDetailActivity.start(requireActivity(),
                        ((ReadAudioInfo) mAdapter.getItem(position)).document.id, type);
            } else {
                BookDetailActivity.start(requireActivity(), ((ReadBookInfo) mAdapter.getItem(position)).document.id, type);
            }
        });
    }

    /**
     * Left empty because the first fetch comes from lazyInit.
     */
    @Override
    protected void initData() {

    }


    //0 音频  1 文本
    private void getReadBookList(int page, int pageCount, int categoryId,int type) {
        // Shows progress only for the first page.
        if (page == 0) {
            showProgress(null, false);
        }
        mPage = page;
        ApiService.getBookList(page, pageCount, categoryId, type,
                new ApiListener<MainBookInfo>() {
                    @Override
                    public void onFailure(int code, String msg) {
                        ToastUtils.Companion.show(msg);
                        // The view may be destroyed before the response arrives. binding is then
                        // null and the UI is left alone.
                        if (binding == null) {
                            return;
                        }
                        binding.smartLayout.finishLoadMore();
                        binding.smartLayout.finishRefresh();
                        dismissProgress();
                    }

                    @Override
                    public void onSuccessful(MainBookInfo data) {
                        if (binding == null) {
                            return;
                        }
                        // The audio type uses audioListInfo and the text type uses bookListInfo.
                        // The helper gets an empty view built for rvBook and a first-page flag
                        // that is true only for page 0.
                        if (type == 0) {
                            BaseQuickAdapterHelper.setData(page == 0 ? true : false,
                                    data.audioListInfo, mAdapter,
                                    binding.smartLayout, initEmptyView(getActivity(), binding.rvBook));
                        } else {
                            BaseQuickAdapterHelper.setData(page == 0 ? true : false,
                                    data.bookListInfo, mAdapter,
                                    binding.smartLayout, initEmptyView(getActivity(), binding.rvBook));
                        }
                        dismissProgress();
                    }


                });
    }


    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Reset so that a recreated view runs lazyInit again once it is shown and resumed.
        binding = null;
        isLoaded = false;
        isVisibleToUser = false;
        isCallResume = false;
    }

}
