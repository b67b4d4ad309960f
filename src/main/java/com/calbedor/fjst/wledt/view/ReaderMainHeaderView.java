/*
 * Header for the reading home screen. setData fills a shelf card from the first item of the first
 * list and a two-column grid from at most six items of the second list, and hides each section
 * when it has nothing to show. Tapping a grid item opens the book detail for that item's document
 * id. The "more" links open the shelf screen or the all-books screen at tab 0 or 1, and the shelf
 * card checks login first, sending logged-out users to the login screen.
 */
package com.calbedor.fjst.wledt.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;

import com.bumptech.glide.Glide;
import com.calbedor.fjst.wledt.R;
import com.calbedor.fjst.wledt.activity.BookDetailActivity;
import com.calbedor.fjst.wledt.activity.LoginAccountActivity;
import com.calbedor.fjst.wledt.activity.ReaderAllBookActivity;
import com.calbedor.fjst.wledt.activity.ReaderBookShelfActivity;
import com.calbedor.fjst.wledt.adapter.ReaderBookMiniAdapter;
import com.calbedor.fjst.wledt.bean.ReadAudioInfo;
import com.calbedor.fjst.wledt.bean.ReaderBookInfo;
import com.calbedor.fjst.wledt.databinding.HeaderReadMainBinding;
import com.calbedor.fjst.wledt.info.LoginInfo;

import java.util.List;

public class ReaderMainHeaderView extends FrameLayout implements View.OnClickListener {

    private HeaderReadMainBinding binding;

    private ReaderBookMiniAdapter mAdapter;

    public ReaderMainHeaderView(@NonNull Context context) {
        super(context);
        init();
    }

    public ReaderMainHeaderView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public ReaderMainHeaderView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init() {
        binding = HeaderReadMainBinding.inflate(LayoutInflater.from(getContext()), this, false);
        addView(binding.getRoot());

        initView();
        initListener();
    }

    private void initView() {
        binding.rvRanking.setLayoutManager(new GridLayoutManager(getContext(), 2));
        binding.rvRanking.setNestedScrollingEnabled(false);
        mAdapter = new ReaderBookMiniAdapter();
        binding.rvRanking.setAdapter(mAdapter);
    }

    private void initListener() {
        binding.tvMyBookMore.setOnClickListener(this::onClick);
        binding.tvRankingMore.setOnClickListener(this::onClick);
        binding.rlShelfBook.setOnClickListener(this::onClick);
        binding.tvAllMore.setOnClickListener(this::onClick);

        // The book is identified by the item's document id; the second argument is passed as 0.
        mAdapter.setOnItemClickListener((adapter, view, position) -> BookDetailActivity.start(getContext(), mAdapter.getItem(position).document.id,0));
    }

    /**
     * First shelf book from the latest setData; a call with no shelf books hides the card but
     * keeps the previous value.
     */
    private ReaderBookInfo shelfInfo;

    public void setData(List<ReaderBookInfo> list1, List<ReadAudioInfo> list2) {
        // The head container is only made visible once data arrives.
        binding.llHead.setVisibility(VISIBLE);
        // A null or empty list hides the shelf card.
        if (list1 != null && list1.size() > 0) {
            binding.llShelf.setVisibility(VISIBLE);
            shelfInfo = list1.get(0);
            // The placeholder shows while the cover loads, and the fallback image shows if loading
            // fails.
            Glide.with(getContext())
                    .load(shelfInfo.cover)
                    .placeholder(getContext().getDrawable(R.mipmap.img_default))
                    .error(getContext().getDrawable(R.mipmap.home_background_default))
                    .into(binding.ivMyBook);
            binding.tvBookName.setText(shelfInfo.name);
            binding.tvBookDesc.setText(shelfInfo.description);
        } else {
            binding.llShelf.setVisibility(GONE);
        }
        // An empty list hides the grid section.
        if (list2.size() > 0) {
            binding.llAudio.setVisibility(VISIBLE);
            // 最多显示 6 条
            List<ReadAudioInfo> quitLit = list2.subList(0, Math.min(6, list2.size()));
            mAdapter.setNewInstance(quitLit);
        } else {
            binding.llAudio.setVisibility(GONE);
        }
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.rl_shelf_book:
                // Only the shelf card checks login; the "my books more" link below opens the shelf
                // screen directly.
                if (LoginInfo.Companion.isLogin()) {
                    ReaderBookShelfActivity.start(getContext());
                } else {
                    LoginAccountActivity.Companion.go(getContext());
                }
                break;
            case R.id.tv_my_book_more:
                ReaderBookShelfActivity.start(getContext());
                break;
            case R.id.tv_ranking_more:
                // The ranking link opens the all-books screen at tab 0 and the all link at tab 1.
                ReaderAllBookActivity.start(getContext(), 0);
                break;
            case R.id.tv_all_more:
                ReaderAllBookActivity.start(getContext(), 1);
                break;
        }

    }
}
