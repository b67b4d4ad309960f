/*
 * Shows a book home screen: a header view above a list of books, both filled from one
 * getBookMainInfo request and reloaded by pull-to-refresh. initView builds the header and adapter,
 * initListener wires item clicks and refresh to them, and initData starts the first load, so
 * initView has to run before the other two. getMainInfo covers the header with a skeleton only on
 * its first call, and both callbacks hide it and end the refresh. binding is cleared in
 * onDestroyView, and callbacks that check it skip their view work once the view is gone.
 */
package com.calbedor.fjst.wledt.fragment;

import android.view.View;

import com.calbedor.fjst.wledt.R;
import com.calbedor.fjst.wledt.activity.BookDetailActivity;
import com.calbedor.fjst.wledt.adapter.ReaderBookBigAdapter;
import com.calbedor.fjst.wledt.api.ApiListener;
import com.calbedor.fjst.wledt.api.ApiService;
import com.calbedor.fjst.wledt.base.BaseBindingFragment;
import com.calbedor.fjst.wledt.bean.MainBookInfo;
import com.calbedor.fjst.wledt.databinding.FragmentReaderMainBinding;
import com.calbedor.fjst.wledt.util.BaseQuickAdapterHelper;
import com.calbedor.fjst.wledt.util.ToastUtils;
import com.calbedor.fjst.wledt.view.ReaderMainHeaderView;

import java.util.ArrayList;

public class ReaderMainFragment extends BaseBindingFragment {

	private ReaderMainHeaderView headerView;
	private ReaderBookBigAdapter mAdapter;
	private FragmentReaderMainBinding binding;

	/**
	 * Cleared by the first getMainInfo call, so only the initial load shows the skeleton.
	 */
	private boolean isFirstLoad = true;

	public ReaderMainFragment(){}

	public static ReaderMainFragment newInstance(String p) {
		ReaderMainFragment fragment = new ReaderMainFragment();
		return fragment;
	}

	@Override
	protected View getLayoutResource() {
		binding = FragmentReaderMainBinding.inflate(getLayoutInflater());
		return binding.getRoot();
	}

	@Override
	protected void initView() {
		headerView = new ReaderMainHeaderView(getContext());
		mAdapter = new ReaderBookBigAdapter();
		if (binding != null){
			binding.rvContent.setNestedScrollingEnabled(false);
			binding.rvContent.setAdapter(mAdapter);
		}
		mAdapter.addHeaderView(headerView);

		binding.smartLayout.setEnableLoadMore(false);
	}

	@Override
	protected void initListener() {
		mAdapter.setOnItemClickListener((adapter, view, position) -> {
			// Opens details using the clicked row's document id, passing the fixed value 1 as the
			// third argument.
			BookDetailActivity.start(requireActivity(), mAdapter.getItem(position).document.id, 1);
		});
		binding.smartLayout.setOnRefreshListener(refreshLayout -> {
			getMainInfo();
		});
	}

	@Override
	protected void initData() {
		getMainInfo();
	}

	private void getMainInfo(){
		if (isFirstLoad ){
			showSkeletonScreen(headerView,null,R.layout.view_header_skeleton);
		}
		// Cleared before the request is answered, so a pull-to-refresh never brings the skeleton
		// back, even after a failed first load.
		isFirstLoad = false;
		// The id string is sent exactly as written.
		ApiService.getBookMainInfo("784,757,914", new ApiListener<MainBookInfo>() {
			@Override
			public void onFailure(int errorCode, String message) {
				ToastUtils.Companion.show(message);
				if (binding != null){
					binding.smartLayout.finishRefresh();
				}
				hideSkeletonScreen();
			}

			@Override
			public void onSuccessful(MainBookInfo bean) {
				hideSkeletonScreen();
				if (binding != null){
					binding.smartLayout.finishRefresh();
				}
				// With no shelf list the header gets an empty list. Otherwise it gets the rows of
				// the first shelf entry, and the audio info goes to the header in both cases.
				if (bean.bookShelList == null) {
					headerView.setData(new ArrayList<>(),bean.audioListInfo);
				} else {
					headerView.setData(bean.bookShelList.get(0).rows,bean.audioListInfo);
				}
				if (binding != null) {
					BaseQuickAdapterHelper.setData(true,
							bean.bookListInfo,mAdapter,binding.smartLayout,initEmptyView(getActivity(),binding.rvContent));
				}

			}
		});

	}

	@Override
	public void onDestroyView() {
		super.onDestroyView();
		// Dropping the binding here is what the null checks in the request callbacks test for.
		binding = null;
	}
}
