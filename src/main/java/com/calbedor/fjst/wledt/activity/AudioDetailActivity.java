/*
 * Shows the detail screen for one item of a serialized ReadAudioInfo list, picked by the play
 * position passed to start. Comments load into a RecyclerView under an AudioDetailHeaderView; the
 * item's like and favorite states come from getDraftDetail and drive the bottom bar icons. Like,
 * favorite and comment actions send a request first, and the local state and icons change only in
 * the success callback. The comment list is fetched again on every onResume and after each
 * successful comment, so it stays current after returning to this screen.
 */
package com.calbedor.fjst.wledt.activity;

import android.content.Context;
import android.content.Intent;
import android.util.Log;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.calbedor.fjst.wledt.R;
import com.calbedor.fjst.wledt.adapter.DetailEvluationAdapter;
import com.calbedor.fjst.wledt.adapter.MainCommonBean;
import com.calbedor.fjst.wledt.api.ApiListener;
import com.calbedor.fjst.wledt.api.ApiService;
import com.calbedor.fjst.wledt.base.BaseBindingActivity;
import com.calbedor.fjst.wledt.bean.DetailLikeBean;
import com.calbedor.fjst.wledt.bean.EvluationBean;
import com.calbedor.fjst.wledt.bean.NewsCommentBean;
import com.calbedor.fjst.wledt.bean.ReadAudioInfo;
import com.calbedor.fjst.wledt.databinding.ActivityAudioDetailBinding;
import com.calbedor.fjst.wledt.info.LoginInfo;
import com.calbedor.fjst.wledt.util.BaseQuickAdapterHelper;
import com.calbedor.fjst.wledt.util.TAUtils;
import com.calbedor.fjst.wledt.util.ToastUtils;
import com.calbedor.fjst.wledt.view.AudioDetailHeaderView;
import com.calbedor.fjst.wledt.view.NewsDetailCommentPopupWindow;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class AudioDetailActivity extends BaseBindingActivity implements View.OnClickListener {

    private ActivityAudioDetailBinding binding;
    /**
     * Supplied by the Intent in initView; every request on this screen uses the entry at mPlayPos.
     */
    List<ReadAudioInfo> mAudioInfos;

    int mPlayPos = 0;
    private DetailEvluationAdapter mAdapter;
    private AudioDetailHeaderView headerView;
    /**
     * Only handed to the header view; nothing else here reads it.
     */
    private int mCurrentPlayPos = 0;

    /**
     * 是否点赞
     */
    private boolean mCurrentLikeState;
    /**
     * Favorite state as last confirmed by the server; collectClick reads it to choose between
     * delete and add.
     */
    private boolean mCurrentCollectState;
    /**
     * Adapter position of the comment whose like is pending; dealPrise reads it when the response
     * arrives.
     */
    private int currentPrisePos = 0;

    @Override
    public View getLayoutId() {
        binding = ActivityAudioDetailBinding.inflate(getLayoutInflater());
        return binding.getRoot();
    }

    @Override
    public void initView() {
        // The cast assumes the extra is the list put in by start; a missing extra leaves it null,
        // and the next line then throws.
        mAudioInfos = (List<ReadAudioInfo>) getIntent().getSerializableExtra("_EXTRA_BEAN");
        mPlayPos = getIntent().getIntExtra("_EXTRA_PLAY_POS", 0);
        mCurrentPlayPos = getIntent().getIntExtra("_EXTRA_CURRENT_POS", 0);

        setTitle(mAudioInfos.get(mPlayPos).document.title);
        headerView = new AudioDetailHeaderView(this);
        mAdapter = new DetailEvluationAdapter();
        binding.rvContent.setAdapter(mAdapter);
        // The header stays visible even when the empty view is shown, because of the next call.
        mAdapter.addHeaderView(headerView);
        mAdapter.setHeaderWithEmptyEnable(true);
        headerView.setmActivity(this);
        headerView.setData(mAudioInfos, mPlayPos, mCurrentPlayPos);
        mAdapter.setReplyEnable(true);
    }

    public void setTitle(String title) {
        initTitle(title);
    }

    @Override
    public void initListener() {
        binding.ivDetailComment.setOnClickListener(this);
        binding.ivDetailLike.setOnClickListener(this);
        binding.ivDetailCollect.setOnClickListener(this);
        binding.ivDetailShare.setOnClickListener(this);
        binding.tvDetailComment.setOnClickListener(this);

        mAdapter.setOnItemClickListener((adapter, view, position) ->
                EvluationActivity.start(AudioDetailActivity.this, mAdapter.getItem(position))
        );
        // Child clicks are not gated on login, unlike the bottom bar buttons in onClick.
        mAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            switch (view.getId()) {
                case R.id.tv_evluation:
                    // Replies to a comment go through the same popup as article comments, with
                    // type "comment" and that comment's id.
                    commentClick("comment", mAdapter.getItem(position).id);
                    break;
                case R.id.ll_like:
                    // Must be set before updateLikeState, because the callback uses this field
                    // rather than the position captured here.
                    currentPrisePos = position;
                    updateLikeState(mAdapter.getItem(position).hadPrise, mAdapter.getItem(position).id, "comment");
                    break;
            }
        });
    }

    @Override
    public void initData() {
        getDetailData(mAudioInfos.get(mPlayPos).id);
    }

    /**
     * Loads the article's like and favorite flags and sets both icons to match, filled when the
     * flag is true.
     */
    public void getDetailData(String id) {
        ApiService.getDraftDetail(id, new ApiListener<MainCommonBean>() {
            @Override
            public void onSuccessful(MainCommonBean o) {
                mCurrentLikeState = o.prise;
                mCurrentCollectState = o.favorite;
                if(o.prise) {
                    binding.ivDetailLike.setImageResource(R.mipmap.audiovisual_ic_liked_bottom);
                } else {
                    binding.ivDetailLike.setImageResource(R.mipmap.audiovisual_ic_like_bottom);
                }
                if(o.favorite) {
                    binding.ivDetailCollect.setImageResource(R.mipmap.audiovisual_ic_favoritesed);
                } else {
                    binding.ivDetailCollect.setImageResource(R.mipmap.audiovisual_ic_favorites);
                }
            }

            @Override
            public void onFailure(int errorCode, String msg) {
                Log.e("AudioDetailActivity", msg);
                ToastUtils.Companion.show(msg);
            }
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Runs on every resume, so each return to this screen reloads the comments.
        getDraftCommetn(mPage, PAGE_SIZE, String.valueOf(mAudioInfos.get(mPlayPos).id));
    }

    public void getDraftCommetn(final int page, int pageSize, String id) {
        ApiService.getDraftComment(page, pageSize, id, new ApiListener<List<EvluationBean>>() {
            @Override
            public void onSuccessful(List<EvluationBean> o) {
                // A non-empty result replaces all adapter data; null or empty shows the empty view
                // and leaves earlier items unchanged.
                if(o != null && o.size() > 0) {
                    mAdapter.setNewInstance(o);
                } else {
                    mAdapter.setEmptyView(initEmptyView(AudioDetailActivity.this, binding.rvContent));
                }
            }

            @Override
            public void onFailure(int errorCode, String msg) {
                ToastUtils.Companion.show(msg);
                // Passes page == 0 and an empty list to the helper, so the failure is handled as a
                // first-page or later-page load.
                BaseQuickAdapterHelper.setData(page == 0, new ArrayList(), mAdapter, null, null);
            }
        });
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_detail_collect:
                // Favorite, like and text comment all send the user to phone login first; share
                // and the comment icon need no login.
                if (!LoginInfo.Companion.isLogin()) {
                    LoginPhoneActivity.Companion.go(this);
                    ToastUtils.Companion.show("请先登录！");
                    return;
                }
                collectClick();
                break;
            case R.id.iv_detail_like:
                if (!LoginInfo.Companion.isLogin()) {
                    LoginPhoneActivity.Companion.go(this);
                    ToastUtils.Companion.show("请先登录！");
                    return;
                }
                // Sends the current state, not the wanted one; dealPrise flips it after success.
                updateLikeState(mCurrentLikeState, String.valueOf(mAudioInfos.get(mPlayPos).id), "article");
                break;
            case R.id.tv_detail_comment:
                if (!LoginInfo.Companion.isLogin()) {
                    LoginPhoneActivity.Companion.go(this);
                    ToastUtils.Companion.show("请先登录！");
                    return;
                }
                commentClick("article", String.valueOf(mAudioInfos.get(mPlayPos).id));
                break;
            case R.id.iv_detail_share:
                ToastUtils.Companion.show("暂未开放此功能");
                break;
            case R.id.iv_detail_comment:
                // Each tap alternates between scrolling to position 0 and to position 10, tracked
                // by isShowComment.
                LinearLayoutManager layoutManager = (LinearLayoutManager) binding.rvContent.getLayoutManager();
                if(isShowComment) {
                    layoutManager.smoothScrollToPosition(binding.rvContent, null, 0);
                    isShowComment = false;
                } else {
                    layoutManager.smoothScrollToPosition(binding.rvContent, null, 10);
                    isShowComment = true;
                }
                break;
        }
    }
    /**
     * Kept in a field so the send callback can dismiss the popup once the comment is accepted.
     */
    NewsDetailCommentPopupWindow commentPopupWindow;
    private boolean isShowComment = false;
    /**
     * Opens the input popup over llContent; each submitted text is sent with the type and id given
     * here.
     */
    private void commentClick(String type, String id) {
        commentPopupWindow = new NewsDetailCommentPopupWindow(this);
        commentPopupWindow.setAlignBackground(true);
        commentPopupWindow.showPopupWindow(binding.llContent);
        commentPopupWindow.setListener(content -> ApiService.sendComment(type, id, content, new ApiListener<NewsCommentBean>() {
            @Override
            public void onSuccessful(NewsCommentBean o) {
                ToastUtils.Companion.show("评论成功！");
                commentPopupWindow.dismiss();
                // Reloads the article's comments, not the replied comment's, so a new reply also
                // shows in the list.
                getDraftCommetn(mPage, PAGE_SIZE, String.valueOf(mAudioInfos.get(mPlayPos).id));
            }

            @Override
            public void onFailure(int errorCode, String msg) {
                ToastUtils.Companion.show("评论失败" + msg);
            }
        }));
    }

    /**
     * Shows a progress dialog for the request; both callbacks dismiss it, and only success changes
     * local state through dealPrise.
     */
    private void updateLikeState(boolean likeState, String id, String type) {
        showProgress("加载中", false);
        ApiService.updateLikeState(likeState, type, id, new ApiListener<String>() {
            @Override
            public void onSuccessful(String o) {
                dismissProgress();
                ToastUtils.Companion.show("操作成功");

                dealPrise(type, likeState);
            }

            @Override
            public void onFailure(int errorCode, String msg) {
                ToastUtils.Companion.show("操作失败");
                dismissProgress();
            }
        });
    }

    /**
     * Flips the liked flag from the state sent in the request. For a comment sent with state true,
     * hadPrise becomes false and priseCount drops by one, e.g. 5 to 4; state false sets it to true
     * and 5 becomes 6.
     */
    private void dealPrise(String type, boolean state) {
        switch (type) {
            case "comment":
                // Looks up the item by currentPrisePos at response time, so that field must still
                // point at the comment whose like was sent.
                mAdapter.getItem(currentPrisePos).hadPrise = !state;
                if (mAdapter.getItem(currentPrisePos).hadPrise) {
                    mAdapter.getItem(currentPrisePos).priseCount += 1;
                } else {
                    mAdapter.getItem(currentPrisePos).priseCount -= 1;
                }
                mAdapter.notifyDataSetChanged();
                break;
            // The article like count is not tracked here; only the flag and the icon change.
            case "article":
                // 当前赞
                mCurrentLikeState = !state;
                // The icon follows the new state: state true means the like was removed, so the
                // unliked icon is shown.
                if(state) {
                    binding.ivDetailLike.setImageResource(R.mipmap.audiovisual_ic_like_bottom);
                } else {
                    binding.ivDetailLike.setImageResource(R.mipmap.audiovisual_ic_liked_bottom);
                }
                break;
        }
    }

    /**
     * Toggles the favorite: a favorited article gets deleteCollect, otherwise newsCollect.
     * mCurrentCollectState and the icon change only on success, so a failed call leaves both as
     * they were.
     */
    private void collectClick() {
        showProgress("加载中", true);
        if(mCurrentCollectState) {
            ApiService.deleteCollect("article", String.valueOf(mAudioInfos.get(mPlayPos).id),new ApiListener<String>() {
                @Override
                public void onSuccessful(String o) {
                    dismissProgress();
                    ToastUtils.Companion.show("取消收藏成功！");
                    // Records the removal with TAUtils before the icon is updated.
                    TAUtils.WMNews(
                            "文章详情页",
                            String.valueOf(mAudioInfos.get(mPlayPos).id),
                            "",
                            "取消收藏新闻",
                            "取消收藏新闻",
                            "A0124");
                    binding.ivDetailCollect.setImageResource(R.mipmap.audiovisual_ic_favorites);
                    mCurrentCollectState = false;
                }

                @Override
                public void onFailure(int errorCode, String msg) {
                    dismissProgress();
                    ToastUtils.Companion.show("取消收藏失败！");
                }
            });
        } else {
            ApiService.newsCollect("article", String.valueOf(mAudioInfos.get(mPlayPos).id), new ApiListener<DetailLikeBean>() {
                @Override
                public void onSuccessful(DetailLikeBean o) {
                    dismissProgress();
                    ToastUtils.Companion.show("收藏成功！");
                    // Records the addition with TAUtils, matching the removal branch above.
                    TAUtils.WMNews(
                            "文章详情页",
                            String.valueOf(mAudioInfos.get(mPlayPos).id),
                            "",
                            "收藏新闻",
                            "收藏新闻",
                            "A0024");
                    binding.ivDetailCollect.setImageResource(R.mipmap.audiovisual_ic_favoritesed);
                    mCurrentCollectState = true;
                }

                @Override
                public void onFailure(int errorCode, String msg) {
                    dismissProgress();
                    ToastUtils.Companion.show("收藏失败！");
                }
            });
        }
    }

    /**
     * The list is cast to Serializable, so the List passed in must implement it or the cast
     * throws. The three extra keys must match those read in initView.
     */
    public static void start(Context context, List<ReadAudioInfo> list, int playPos, int currentPos) {
        Intent intent = new Intent(context, AudioDetailActivity.class);
        intent.putExtra("_EXTRA_BEAN", (Serializable) list);
        intent.putExtra("_EXTRA_PLAY_POS", playPos);
        intent.putExtra("_EXTRA_CURRENT_POS", currentPos);
        context.startActivity(intent);
    }

}
