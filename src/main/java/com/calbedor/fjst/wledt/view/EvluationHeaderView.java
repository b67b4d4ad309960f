/*
 * Shows a single comment (EvluationBean) in a header: publisher name, content, relative time and
 * like count. Tapping the like area sends a toggle request through ApiService with the comment's
 * current state and the type "comment". Only a successful response flips the local bean and icon.
 * setData must run before the like area is tapped, because onClick reads bean.
 */
package com.calbedor.fjst.wledt.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import com.calbedor.fjst.wledt.R;
import com.calbedor.fjst.wledt.api.ApiListener;
import com.calbedor.fjst.wledt.api.ApiService;
import com.calbedor.fjst.wledt.bean.EvluationBean;
import com.calbedor.fjst.wledt.databinding.ViewHeaderEvluationBinding;
import com.calbedor.fjst.wledt.util.TimeUtils;
import com.calbedor.fjst.wledt.util.ToastUtils;

public class EvluationHeaderView extends FrameLayout implements View.OnClickListener {

    private ViewHeaderEvluationBinding binding;
    /**
     * Set by setData. The like toggle mutates this object, so the caller's bean sees the updated
     * state and count.
     */
    private EvluationBean bean;

    public EvluationHeaderView(Context context) {
        super(context);
        init();
    }

    public EvluationHeaderView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public EvluationHeaderView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init() {
        binding = ViewHeaderEvluationBinding.inflate(LayoutInflater.from(getContext()), this, false);
        addView(binding.getRoot());
        initListener();
    }

    private void initListener() {
        binding.llLike.setOnClickListener(this::onClick);
    }

    public void setData(EvluationBean bean) {
        this.bean = bean;
        binding.tvName.setText(bean.publisherFullname);
        binding.tvContent.setText(bean.content);
        // The raw creation date is normalised by dealDateFormat and then rendered as relative time
        // text.
        binding.tvTime.setText(TimeUtils.getTimeFormatText(TimeUtils.dealDateFormat(bean.crDate)));
        binding.tvLikeNum.setText(String.valueOf(bean.priseCount));
        if (bean.hadPrise) {
            binding.ivLike.setImageResource(R.mipmap.audiovisual_ic_liked);
        } else {
            binding.ivLike.setImageResource(R.mipmap.audiovisual_ic_like);
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.ll_like:
                // Sends the state from before the tap, so the request says whether to add or
                // remove the like.
                updateLikeState(bean.hadPrise, bean.id, "comment");
                break;
        }
    }

    /**
     * The success handler always updates this view's bean, regardless of the id and type passed
     * in.
     */
    public void updateLikeState(boolean hadPrise, String id, String type) {
        ApiService.updateLikeState(hadPrise, type, id, new ApiListener<String>() {
            @Override
            public void onFailure(int code, String msg) {
                ToastUtils.Companion.show("操作失败");
            }

            @Override
            public void onSuccessful(String s) {
                ToastUtils.Companion.show("操作成功");
                // On failure only a toast appears, and the bean and icon keep their previous
                // state.
                dealPrise(hadPrise);
            }
        });
    }

    /**
     * hadPrise is the state before the request. true means unliked, so a count of 5 becomes 4.
     * false means liked, so 5 becomes 6.
     */
    private void dealPrise(boolean hadPrise) {
        if (hadPrise) {
            bean.hadPrise = false;
            bean.priseCount--;
            binding.ivLike.setImageResource(R.mipmap.audiovisual_ic_like);
        } else {
            bean.hadPrise = true;
            binding.ivLike.setImageResource(R.mipmap.audiovisual_ic_liked);
            bean.priseCount++;
        }
        binding.tvLikeNum.setText(String.valueOf(bean.priseCount));
    }
}
