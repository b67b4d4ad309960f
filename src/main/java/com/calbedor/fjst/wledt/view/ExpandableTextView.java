/*
 * Wraps a text block with a toggle row that appears only when the text needs more than mMaxLine
 * lines. setText cannot count lines until the text view has a width, so a one-shot global layout
 * listener calls setText again with the stored content after the first layout in which the view
 * has a width. setText decides whether the toggle row is shown and resets the block to collapsed.
 * Tapping the row flips mIsExpansion and switches between unlimited lines and mMaxLine, swapping
 * the label, background and arrow to match.
 */
package com.calbedor.fjst.wledt.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.ViewTreeObserver;
import android.widget.LinearLayout;

import com.calbedor.fjst.wledt.R;
import com.calbedor.fjst.wledt.databinding.ViewExpandableBinding;

/**
 * @desc  可展开文本框
 *
 */

public class ExpandableTextView extends LinearLayout {

    private ViewExpandableBinding binding;
    /**
     * Line limit used in the collapsed state, and the threshold setText compares the line count
     * against; defaults to 6.
     */
    private int mMaxLine = 6;
    /**
     * Last text passed to setText, kept so it can be applied again after the first layout or a
     * change of the line limit.
     */
    private CharSequence mContent;

    // 是否已经展开
    private boolean mIsExpansion;

    public ExpandableTextView(Context context) {
        super(context);
        init(context, null);
    }

    public ExpandableTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context, attrs);
    }

    public ExpandableTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context, attrs);
    }

    private void init(Context context, AttributeSet attrs) {
        setOrientation(VERTICAL);
        binding = ViewExpandableBinding.inflate(LayoutInflater.from(getContext()), this, false);
        addView(binding.getRoot());

        binding.tvContent.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                // A width of 0 means the text view has not been laid out yet; the listener stays
                // registered and tries again on the next layout pass.
                if (binding.tvContent.getWidth() == 0) return;
                // Removed before calling setText so the layout changes that setText itself causes
                // do not run this listener again.
                binding.tvContent.getViewTreeObserver().removeOnGlobalLayoutListener(this);

                // Replays any text that setText only stored because the width was still 0.
                setText(mContent);
            }
        });
        binding.llDesc.setOnClickListener(view -> {
            toggleExpansionStatus();
        });
        // Hidden until setText finds the text longer than the limit.
        binding.llDesc.setVisibility(GONE);
    }

    /**
     * 切换文本框展开收起状态
     */
    private void toggleExpansionStatus() {
        // Example: after setText the state is false, so the first tap makes it true and lifts the
        // line limit; a second tap restores mMaxLine.
        mIsExpansion = !mIsExpansion;
        if (mIsExpansion) {
            binding.vExpansion.setText("收起全部内容");
            binding.tvContent.setMaxLines(Integer.MAX_VALUE);
            binding.llDesc.setBackgroundResource(R.color.color_tran);
            binding.ivDescArrow.setImageResource(R.mipmap.icon_desc_more_up);
        } else {
            binding.vExpansion.setText("展开全部内容");
            binding.tvContent.setMaxLines(mMaxLine);
            binding.llDesc.setBackgroundResource(R.drawable.shape_tran_to_white_90);
            binding.ivDescArrow.setImageResource(R.mipmap.icon_desc_more);
        }
    }


    /**
     * 设置最大显示行数
     *
     * @param maxLine 最大显示行数
     */
    public void setMaxLine(int maxLine) {
        this.mMaxLine = maxLine;
        // Re-runs the line count with the new limit; if the view has no width yet, the content is
        // only stored.
        setText(mContent);
    }

    public void setText(CharSequence content) {
        this.mContent = content;
        // Before the first layout only the content is kept; the layout listener set up in init
        // applies it later.
        if (binding.tvContent.getWidth() == 0) return;
        // The limit is lifted first so that the line count compared below reflects the whole text
        // rather than a limit applied earlier.
        binding.tvContent.setMaxLines(Integer.MAX_VALUE);
        binding.tvContent.setText(mContent);
        // Example with mMaxLine 6: text that wraps to 9 lines shows the toggle row and is cut to 6
        // lines; text of 4 lines hides the row and shows in full.
        if (binding.tvContent.getLineCount() > mMaxLine) {
            binding.llDesc.setVisibility(VISIBLE);
            binding.vExpansion.setText("展开全部内容");
            binding.llDesc.setBackgroundResource(R.drawable.shape_tran_to_white_90);
            binding.tvContent.setMaxLines(mMaxLine);
            binding.ivDescArrow.setImageResource(R.mipmap.icon_desc_more);
            // New text always starts collapsed, so the next tap expands it.
            mIsExpansion = false;
        } else {
            binding.llDesc.setVisibility(GONE);
        }
    }

}
