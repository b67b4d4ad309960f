/*
 * Shows a paged list of servers of one type, given through newInstance arguments, with a
 * pull-to-refresh and a pull-up load-more. beanList is handed to the adapter once and only changed
 * in place, through clear, addAll or flag updates, each followed by notifyDataSetChanged. pageNo
 * starts at 0. A refresh resets it and empties the list, a load-more raises it, and a failed
 * request steps it back. Tapping a row's attention control needs a login; it then follows or
 * unfollows the server based on its current flag and flips the flag when the server returns a
 * result.
 */
package com.calbedor.fjst.wledt.fragment;

import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.calbedor.fjst.wledt.R;
import com.calbedor.fjst.wledt.activity.LoginPhoneActivity;
import com.calbedor.fjst.wledt.activity.OfficialAccountsActivity;
import com.calbedor.fjst.wledt.adapter.ServerListAdapter;
import com.calbedor.fjst.wledt.api.ApiListener;
import com.calbedor.fjst.wledt.api.ApiService;
import com.calbedor.fjst.wledt.base.BaseBindingFragment;
import com.calbedor.fjst.wledt.bean.ServerBean;
import com.calbedor.fjst.wledt.databinding.FragmentServerListBinding;
import com.calbedor.fjst.wledt.info.LoginInfo;
import com.calbedor.fjst.wledt.info.UserInfo;
import com.calbedor.fjst.wledt.util.ToastUtils;

import java.util.ArrayList;
import java.util.List;

public class ServerListFragment extends BaseBindingFragment {

    private FragmentServerListBinding binding;
    /**
     * Shared with the adapter, so rows always mirror this list's current contents.
     */
    ArrayList<ServerBean> beanList = new ArrayList<>();
    private ServerListAdapter adapter;
    private static final String SERVERTYPE = "serverType";
    /**
     * Page index sent with each request, starting at 0, each page asking for pageSize items.
     */
    private int pageNo = 0;
    private int pageSize = 20;

    public static ServerListFragment newInstance(String serverType) {
        ServerListFragment fragment = new ServerListFragment();
        Bundle arg = new Bundle();
        arg.putString(SERVERTYPE, serverType);
        fragment.setArguments(arg);
        return fragment;
    }

    @Override
    protected View getLayoutResource() {
        binding = FragmentServerListBinding.inflate(getLayoutInflater());
        return binding.getRoot();
    }


    @Override
    public void onResume() {
        super.onResume();
        // Redraws rows on every resume, relying on initView having created the adapter first.
        adapter.notifyDataSetChanged();
    }

    @Override
    protected void initView() {
        binding.llFilter.setVisibility(View.GONE);
        adapter = new ServerListAdapter(beanList);
        adapter.notifyDataSetChanged();
        adapter.setOnItemChildClickListener((adapter, view, position) -> {
            if (view.getId() == R.id.tv_server_list_attention) {
                // 关注
                if (LoginInfo.Companion.isLogin()) {
                    showProgress("请稍后..", false);
                    // The current flag picks the request: an already-followed server is
                    // unfollowed, otherwise it is followed.
                    if (beanList.get(position).isHadAttention()) {
                        ApiService.delAttention(beanList.get(position).getGroupName(), new ApiListener<ServerBean>() {
                            @Override
                            public void onFailure(int errorCode, String message) {
                                dismissProgress();
                                ToastUtils.Companion.show("操作失败，请重试");
                            }

                            @Override
                            public void onSuccessful(ServerBean bean) {
                                dismissProgress();
                                // A null result leaves the flag unchanged and shows a message
                                // instead.
                                if (bean != null) {
                                    ToastUtils.Companion.show("取消关注成功！");
                                    beanList.get(position).setHadAttention(false);
                                    adapter.notifyDataSetChanged();
                                } else {
                                    ToastUtils.Companion.show("重复关注！");
                                }
                            }
                        });
                    } else {
                        ApiService.serverAttention(beanList.get(position).getGroupName(), new ApiListener<ServerBean>() {
                            @Override
                            public void onFailure(int errorCode, String message) {
                                dismissProgress();
                                ToastUtils.Companion.show("操作失败，请重试");
                            }

                            @Override
                            public void onSuccessful(ServerBean bean) {
                                dismissProgress();
                                if (bean != null) {
                                    ToastUtils.Companion.show("关注成功！");
                                    beanList.get(position).setHadAttention(true);
                                    adapter.notifyDataSetChanged();
                                } else {
                                    ToastUtils.Companion.show("重复关注！");
                                }
                            }
                        });
                    }
                } else {
                    // Without a login no request is sent; the user is told and sent to the phone
                    // login screen.
                    ToastUtils.Companion.show(getString(R.string.mine_toast_not_login));
                    LoginPhoneActivity.Companion.go(getActivity());
                }
            }
        });
        adapter.setOnItemClickListener((adapter, view, position) -> {
            OfficialAccountsActivity.Companion.start(getContext(), beanList.get(position).getGroupId());
        });

        // Load-more only runs on an explicit pull-up, not automatically when the list reaches its
        // end.
        binding.smartLayout.setEnableAutoLoadMore(false);
        binding.smartLayout.setOnRefreshListener(refreshLayout -> {
            // Resets paging before fetching. After pages 0, 1 and 2 are loaded, a refresh sets
            // pageNo to 0, empties the list and asks for the first 20 again.
            pageNo = 0;
            beanList.clear();
            adapter.notifyDataSetChanged();
            getData();
        });
        binding.smartLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // Raised before the request so getData asks for the next page; onFailure undoes
                // it.
                pageNo++;
                getData();
            }
        });

        binding.rvFragmentServer.setLayoutManager(new LinearLayoutManager(getContext()));
        binding.rvFragmentServer.setAdapter(adapter);
    }


    @Override
    protected void initData() {
        getData();
    }

    @Override
    protected void initListener() {

    }

    private void getData() {
        // Page index and size go as strings together with the fixed "attention" value, the server
        // type from the arguments and the current username. getArguments is only filled when the
        // fragment is built through newInstance.
        ApiService.getServerByType("" + pageNo, "" + pageSize, "attention",
                getArguments().getString(SERVERTYPE),
                UserInfo.Companion.getBean().getUsername(),
                new ApiListener<List<ServerBean>>() {
                    @Override
                    public void onFailure(int errorCode, String message) {
                        // Rolls back a failed load-more. If page 2 fails, pageNo returns to 1 and
                        // the next pull-up asks for page 2 again. A failed refresh leaves it at 0.
                        if (pageNo > 0) pageNo--;
                        adapter.notifyDataSetChanged();
                        // Both indicators are finished whichever gesture started the request.
                        binding.smartLayout.finishLoadMore();
                        binding.smartLayout.finishRefresh();
                    }

                    @Override
                    public void onSuccessful(List<ServerBean> bean) {
                        // Pages are appended as they arrive. A refresh emptied the list
                        // beforehand, so page 0 starts it fresh.
                        beanList.addAll(bean);
                        adapter.notifyDataSetChanged();
                        binding.smartLayout.finishLoadMore();
                        binding.smartLayout.finishRefresh();
                    }
                });
    }
}
