/*
 * Shows one evaluation as a header above a paged list of its replies, and lets the user reply to
 * the evaluation, reply to a reply, or toggle a like on a reply. The evaluation comes from the
 * intent extra set by start. onResume and pull-to-refresh load page 0, load-more requests mPage +
 * 1, and BaseQuickAdapterHelper receives a first-page flag for each page. Per-item actions store
 * the tapped position in a field before calling the server, and the success callback uses that
 * position to update the item in place.
 */
package com.calbedor.fjst.wledt.activity;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import com.calbedor.fjst.wledt.R;
import com.calbedor.fjst.wledt.adapter.DetailEvluationAdapter;
import com.calbedor.fjst.wledt.api.ApiListener;
import com.calbedor.fjst.wledt.api.ApiService;
import com.calbedor.fjst.wledt.base.BaseBindingActivity;
import com.calbedor.fjst.wledt.bean.EvluationBean;
import com.calbedor.fjst.wledt.bean.NewsCommentBean;
import com.calbedor.fjst.wledt.databinding.ActivityEvluationBinding;
import com.calbedor.fjst.wledt.util.BaseQuickAdapterHelper;
import com.calbedor.fjst.wledt.util.ToastUtils;
import com.calbedor.fjst.wledt.view.EvluationHeaderView;
import com.calbedor.fjst.wledt.view.NewsDetailCommentPopupWindow;
import com.calbedor.fjst.wledt.view.ReplyDialog;

import java.util.ArrayList;
import java.util.List;

public class EvluationActivity extends BaseBindingActivity implements View.OnClickListener {

    private ActivityEvluationBinding binding;
    private String mArticleId;
    /**
     * Position of the item whose like is being toggled; dealPrise reads it back when the request
     * succeeds.
     */
    private int currentPrisePos = 0;
    NewsDetailCommentPopupWindow commentPopupWindow;
    /**
     * Position of the reply being answered; its reply count is incremented when the comment
     * succeeds.
     */
    int currentCommentPos = 0;
    private EvluationHeaderView headerView;
    private EvluationBean evluationBean;
    private ReplyDialog mDialog;
    DetailEvluationAdapter mAdapter;

    @Override
    public View getLayoutId() {
        binding = ActivityEvluationBinding.inflate(getLayoutInflater());
        return binding.getRoot();
    }

    @Override
    public void initView() {
        initTitle("回复");
        headerView = new EvluationHeaderView(this);
        // The extra written by start; mArticleId comes from it and is used for every page request.
        evluationBean = (EvluationBean) getIntent().getSerializableExtra("evluation");
        mArticleId = evluationBean.id;
        mAdapter = new DetailEvluationAdapter();
        binding.rvContent.setAdapter(mAdapter);
        mAdapter.addHeaderView(headerView);
        // Keeps the header visible when the reply list is empty.
        mAdapter.setHeaderWithEmptyEnable(true);
        headerView.setData(evluationBean);
        mAdapter.setReplyEnable(false);
    }

    @Override
    public void initData() {

    }

    @Override
    public void initListener() {
        binding.tvDetailComment.setOnClickListener(this::onClick);
        binding.smartLayout.setOnRefreshListener(refreshLayout -> {
            // Refresh restarts from page 0, which is passed to the helper as the first page.
            getDraftCommetn(0, PAGE_SIZE, mArticleId);
        });
        binding.smartLayout.setOnLoadMoreListener(refreshLayout -> {
            // getDraftCommetn updates mPage when it sends each request, so load-more asks for the
            // page after the last one requested.
            getDraftCommetn(mPage + 1, PAGE_SIZE, mArticleId);
        });

        mAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            switch (view.getId()) {
                // Tapping a reply's comment label opens the popup to answer that reply, using the
                // comment category.
                case R.id.tv_evluation:
                    currentCommentPos = position;
                    commentClick("comment", mAdapter.getItem(position).id);
                    break;
                case R.id.ll_like:
                    currentPrisePos = position;
                    updateLikeState(mAdapter.getItem(position).hadPrise, mAdapter.getItem(position).id, "comment");
                    break;
            }
        });
    }

    /**
     * Sends the current like state so the server can toggle it. On success, dealPrise flips the
     * state locally for the item at currentPrisePos.
     */
    public void updateLikeState(boolean hadPrise, String id, String type) {
        showProgress("加载中", false);
        ApiService.updateLikeState(hadPrise, type, id, new ApiListener<String>() {
            @Override
            public void onFailure(int errorCode, String errorText) {
                ToastUtils.Companion.show("操作失败");
                dismissProgress();
            }

            @Override
            public void onSuccessful(String bean) {
                dismissProgress();
                ToastUtils.Companion.show("操作成功");
                dealPrise(hadPrise);
            }
        });
    }

    /**
     * Sets the like flag to the opposite of the state that was sent and moves the count to match:
     * an item with hadPrise false and 5 likes becomes true with 6.
     */
    private void dealPrise(boolean hadPrise) {
        mAdapter.getItem(currentPrisePos).hadPrise = !hadPrise;
        if (mAdapter.getItem(currentPrisePos).hadPrise) {
            mAdapter.getItem(currentPrisePos).priseCount += 1;
        } else {
            mAdapter.getItem(currentPrisePos).priseCount -= 1;
        }
        mAdapter.notifyDataSetChanged();
    }

    /**
     * Opens a new popup anchored to the refresh layout and posts its text as a comment on the
     * given id. On success only the tapped item's reply count is bumped; the list is not reloaded.
     */
    private void commentClick(String categoryoption, String articleId) {
        commentPopupWindow = new NewsDetailCommentPopupWindow(this);
        commentPopupWindow.setAlignBackground(true);
        commentPopupWindow.showPopupWindow(binding.smartLayout);
        commentPopupWindow.setListener(content -> {
            ApiService.sendComment(categoryoption, articleId, content, new ApiListener<NewsCommentBean>() {
                @Override
                public void onFailure(int errorCode, String errorText) {
                    ToastUtils.Companion.show("评论失败" + errorText);
                }

                @Override
                public void onSuccessful(NewsCommentBean bean) {
                    ToastUtils.Companion.show("评论成功！");
                    commentPopupWindow.dismiss();
                    mAdapter.getItem(currentCommentPos).replyCount += 1;
                    mAdapter.notifyDataSetChanged();
                }
            });
        });
    }

    /**
     * 回复或者评论
     */
    private void replyOrComment(String type, String articleId, String content) {
        // Unlike commentClick, success triggers a full refresh so the new reply shows up in the
        // list.
        ApiService.sendComment(type, articleId, content, new ApiListener<NewsCommentBean>() {
            @Override
            public void onFailure(int errorCode, String errorText) {
                ToastUtils.Companion.show("操作失败" + errorText);
            }

            @Override
            public void onSuccessful(NewsCommentBean bean) {
                ToastUtils.Companion.show("操作成功！");
                binding.smartLayout.autoRefresh();
            }
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Reloads from page 0 each time the screen comes back to the foreground, after initView
        // has set mArticleId.
        getDraftCommetn(0, PAGE_SIZE, mArticleId);
    }

    /**
     * 获取评论
     */
    private void getDraftCommetn(int page, int pageSize, String articleId) {
        // Only first-page loads show the blocking progress indicator.
        if (page == 0) {
            showProgress("加载中", false);
        }
        // Recorded before the request is sent, so load-more counts from this page number.
        mPage = page;
        ApiService.getCommentReply(page, pageSize, articleId, new ApiListener<List<EvluationBean>>() {
            @Override
            public void onFailure(int errorCode, String errorText) {
                ToastUtils.Companion.show(errorText);
                // On failure an empty page goes through the same helper as a success, with the
                // same first-page flag.
                BaseQuickAdapterHelper.setData(
                        page == 0,
                        new ArrayList<>(),
                        mAdapter,
                        binding.smartLayout,
                        initEmptyView(EvluationActivity.this, binding.rvContent)
                );
                dismissProgress();
            }

            @Override
            public void onSuccessful(List<EvluationBean> bean) {
                BaseQuickAdapterHelper.setData(
                        page == 0,
                        bean,
                        mAdapter,
                        binding.smartLayout,
                        initEmptyView(EvluationActivity.this, binding.rvContent)
                );
                dismissProgress();
            }
        });
    }

    /**
     * Launches the screen with the evaluation as a Serializable extra, which initView reads back.
     */
    public static void start(Context context, EvluationBean bean) {
        Intent intent = new Intent(context, EvluationActivity.class);
        intent.putExtra("evluation", bean);
        context.startActivity(intent);
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            default:
                break;
            case R.id.tv_detail_comment:
                // A new ReplyDialog is made on each tap, and its text is posted as a comment on
                // the evaluation itself.
                mDialog = new ReplyDialog(EvluationActivity.this);
                mDialog.show();
                mDialog.setListener(text -> {
                    replyOrComment("comment", evluationBean.id, text);
                });
                break;
        }
    }
}
