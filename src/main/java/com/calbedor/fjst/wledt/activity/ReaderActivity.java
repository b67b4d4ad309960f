/*
 * Reads a book from intent extras (ReaderBookInfo and OpfData) and shows it in the page view
 * rpContent, using reading settings restored from SPUtils. For EPUB books each chapter is a spine
 * entry. The chapter is loaded through EpubUtils, passed back on the main looper, and drawn from
 * the saved position within the chapter. mIsLoadingChapter blocks chapter changes while a load is
 * pending. The seek bar is display-only: it shows the chapter index as a percentage of the spine.
 * Theme and text size changes are stored back into SPUtils.
 */
package com.calbedor.fjst.wledt.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.widget.SeekBar;

import com.calbedor.fjst.wledt.R;
import com.calbedor.fjst.wledt.base.BaseBindingActivity;
import com.calbedor.fjst.wledt.bean.EpubData;
import com.calbedor.fjst.wledt.bean.EpubTocItem;
import com.calbedor.fjst.wledt.bean.OpfData;
import com.calbedor.fjst.wledt.bean.ReaderBookInfo;
import com.calbedor.fjst.wledt.databinding.ActivityReaderBinding;
import com.calbedor.fjst.wledt.util.EpubUtils;
import com.calbedor.fjst.wledt.util.SPUtils;
import com.calbedor.fjst.wledt.util.ToastUtils;
import com.calbedor.fjst.wledt.view.page.PageViewListener;
import com.calbedor.fjst.wledt.view.page.TURN_TYPE;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

/**
 * 书籍阅读页面
 */
public class ReaderActivity extends BaseBindingActivity implements View.OnClickListener {

    /**
     * Values for the "read_key_type" extra; a missing extra defaults to TYPE, which showChapter
     * treats like neither TXT nor EPUB and so only refreshes progress and text size.
     */
    public static final int TYPE = 0;
    public static final int TYPE_TXT = 1;
    public static final int TYPE_EPUB = 2;

    /**
     * Values stored under "_SP_THEME"; initTheme and updateWithTheme map each one to a background
     * colour and a selected icon.
     */
    private static final int THEME_WHITE = 0;
    private static final int THEME_GREEN = 1;
    private static final int THEME_FFECDB = 2;

    private List<EpubTocItem> mChapterList = new ArrayList<>();
    private OpfData mOpfData;
    private String mParentPath = "";
    /**
     * Index into mOpfData.spine; preEpub and nextEpub keep it between 0 and spine.size() - 1.
     */
    private int mChapterIndex;
    /**
     * Position within the chapter passed to initDrawEpub; showChapter resets it and
     * mSecondPosition to 0, so only the first load uses the values from bookInfo.
     */
    private int mPosition;
    private int mSecondPosition;
    private int mType;

    private ReaderBookInfo bookInfo;
    private ActivityReaderBinding binding;
    private float mTextSize;
    private float mRowSpace;
    private boolean mIsReverse;
    private int mTurnType;
    private int mTheme;
    private float mBrightness;
    private boolean mIsNightMode;

    private String mNovelProgress = "";
    private float mTxtNovelProgress;
    /**
     * Set true in showChapter before the delayed load and cleared in getEpubChapterDataSuccess;
     * while it is true, further showChapter calls return at once.
     */
    private boolean mIsLoadingChapter = false;

    /**
     * Text size bounds for the tv_small and tv_large buttons, which change the size by 1 per tap.
     */
    private float mMinTextSize = 36;
    private float mMaxTextSize = 76;

    private float mMinRowSpace = 0;
    private float mMaxRowSpace = 48;

    @Override
    public View getLayoutId() {
        binding = ActivityReaderBinding.inflate(getLayoutInflater());
        return binding.getRoot();
    }

    @Override
    public void initView() {
        hideTitle();
        bookInfo = (ReaderBookInfo) getIntent().getSerializableExtra("info");
        mOpfData = (OpfData) getIntent().getSerializableExtra("opfData");
        mParentPath = mOpfData.parentPath;
        mChapterIndex = bookInfo.chapterIndex;
        mPosition = bookInfo.position;
        mSecondPosition = bookInfo.secondPosition;
        mChapterList =  bookInfo.chapterBeans;
        mIsReverse = getIntent().getBooleanExtra("read_key_is_reverse", false);
        mType = getIntent().getIntExtra("read_key_type", TYPE);

        // Defaults apply on first use: size 56 sits inside the 36 to 76 range, and turn type 0
        // selects the realistic page turn.
        mTextSize = SPUtils.getFloat("_SP_TEXT_SIZE", 56f);
        mRowSpace = SPUtils.getFloat("_SP_ROW_SPACE", 24f);
        mTurnType = SPUtils.getInt("_SP_TURN_TYPE", 0);
        mTheme = SPUtils.getInt("_SP_THEME", 0);
        mBrightness = SPUtils.getFloat("_SP_BRIGHTNESS", -1f);
        mIsNightMode = SPUtils.getBoolean("_SP_NIGHTMODE", false);

        binding.tvTextSize.setText(String.valueOf(mTextSize));
        // Only 0 and 1 are mapped; any other stored value leaves the page view's turn type unset
        // here.
        switch (mTurnType) {
            case 0:
                binding.rpContent.setTurnType(TURN_TYPE.REAL);
                break;
            case 1:
                binding.rpContent.setTurnType(TURN_TYPE.NORMAL);
                break;
        }
        initTheme(mTheme);
        if (mType == TYPE_EPUB) {
            // The first load is run directly on this thread with spine entry 0; the result is
            // still posted to the main looper, so drawing happens after initView returns.
            getEpubChapterData(mOpfData.parentPath, mOpfData.spine.get(0));
        }
        // 进度条只用于显示，拦截触摸
        binding.seekBar.setOnTouchListener((v, event) -> true);

    }

    @Override
    public void initData() {

    }

    @Override
    public void initListener() {
        binding.rpContent.setmListener(new PageViewListener() {
            @Override
            public void updateProgress(String progress) {
                // The page view reports progress as text; it is kept and shown as given.
                mNovelProgress = progress;
                binding.tvProgress.setText(progress);

            }

            @Override
            public void next() {
                // For TXT there is no next chapter, so the end of the text is only announced; EPUB
                // moves to the next spine entry.
                if (mType == TYPE_TXT) {
                    ToastUtils.Companion.show("已经到最后了");
                } else if (mType == TYPE_EPUB) {
                    nextEpub();
                }
            }

            @Override
            public void pre() {
                if (mType == TYPE_TXT) {
                    ToastUtils.Companion.show("已经到最前了");
                } else if (mType == TYPE_EPUB) {
                    preEpub();
                }
            }

            @Override
            public void nextPage() {
                // For TXT a page turn only refreshes the seek bar, and updateChapterProgress
                // leaves it at 0 for that type.
                if (mType == TYPE_TXT) {
                    updateChapterProgress();
                }
            }

            @Override
            public void prePage() {
                if (mType == TYPE_TXT) {
                    updateChapterProgress();
                }
            }

            @Override
            public void showOrHideSettingBar() {
                if (binding.llBottom.getVisibility() != View.VISIBLE) {
                    binding.llBottom.setVisibility(View.VISIBLE);
                } else {
                    binding.llBottom.setVisibility(View.GONE);
                    // The text size is saved only when the settings bar is hidden, not on each
                    // size tap, so leaving without closing the bar keeps the old stored size.
                    SPUtils.put("_SP_TEXT_SIZE", mTextSize);
                }

            }
        });
        binding.seekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {

            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
                // Runs showChapter with the current chapter index, which also resets the position
                // within the chapter to 0.
                if (mType == TYPE || mType == TYPE_EPUB) {
                    showChapter();
                }
            }
        });
        binding.ivChapter.setOnClickListener(this::onClick);
        binding.ivThemeWhite.setOnClickListener(this::onClick);
        binding.ivThemeGreen.setOnClickListener(this::onClick);
        binding.ivThemeFfecdb.setOnClickListener(this::onClick);
        binding.tvPre.setOnClickListener(this::onClick);
        binding.tvNext.setOnClickListener(this::onClick);
        binding.tvSmall.setOnClickListener(this::onClick);
        binding.tvLarge.setOnClickListener(this::onClick);
    }

    private void preEpub() {
        // At index 0 there is no earlier chapter, so only a toast appears and no load starts.
        if (mChapterIndex == 0) {
            ToastUtils.Companion.show("已经到最前了");
            return;
        }
        mChapterIndex--;
        showChapter();
    }

    private void nextEpub() {
        // The last valid index is spine.size() - 1; e.g. with 5 spine files, index 4 shows the
        // toast.
        if (mChapterIndex == mOpfData.spine.size() - 1) {
            ToastUtils.Companion.show("已经到最后了");
            return;
        }
        mChapterIndex++;
        showChapter();
    }

    private void showChapter() {
        // Dropping calls while a load is pending stops repeated taps from stacking delayed loads;
        // the index has already changed, so a dropped call leaves the index ahead of the page
        // shown.
        if (mIsLoadingChapter) {
            return;
        }
        if (mType == TYPE_EPUB) {
            mPosition = 0;
            mSecondPosition = 0;
            // The page is cleared at once, and the new chapter is read after a 200 ms delay on the
            // Handler of the calling thread, here the UI thread.
            binding.rpContent.clear();
            mIsLoadingChapter = true;
            if (mOpfData != null) {
                Handler handler = new Handler();
                handler.postDelayed(() -> getEpubChapterData(mParentPath, mOpfData.spine.get(mChapterIndex)), 200);
            } else {
                // Without OPF data no load can run, so the flag is cleared at once so later calls
                // are not blocked.
                mIsLoadingChapter = false;
            }
        }
        // Runs right away with the new index, before the chapter has loaded, so the seek bar moves
        // before the page changes.
        updateChapterProgress();
        binding.rpContent.setTextSize(mTextSize);
    }

    public void getEpubChapterData(String unzipPath, String htmlName) {
        List<EpubData> epubDatas = new ArrayList<>();
        try {
            // On IOException the empty list is passed on, and getEpubChapterDataSuccess then only
            // clears the loading flag.
            epubDatas = EpubUtils.getEpubData(unzipPath, htmlName);
        } catch (IOException e) {
            e.printStackTrace();
        }
        List<EpubData> finalEpubDatas = epubDatas;
        // The result is handled on the main looper, so view updates happen on the UI thread even
        // if this method runs on another thread.
        new Handler(Looper.getMainLooper()).post(() -> getEpubChapterDataSuccess(finalEpubDatas));
    }

    public void getEpubChapterDataSuccess(List<EpubData> epubDatas) {
        // The flag is cleared even for an empty or null list, so the user can try another chapter
        // after a failed load.
        mIsLoadingChapter = false;
        if (epubDatas != null && !epubDatas.isEmpty()) {
            // Drawing is queued on the view so it runs on the UI thread after the current work,
            // starting at the stored position in the chapter.
            binding.rpContent.post(() -> binding.rpContent.initDrawEpub(epubDatas, mPosition, mSecondPosition));
            String title = "";
            // The title bar shows the first entry's text only if that entry is a TITLE; otherwise
            // it is blank.
            if (epubDatas.get(0).type == EpubData.TYPE.TITLE) {
                title = epubDatas.get(0).data;
            }
            binding.tvTitle.setText(title);
            updateChapterProgress();

        }
    }

    private void updateChapterProgress() {

        int progress = 0;
        if (mType == TYPE_EPUB && mOpfData != null && !mOpfData.spine.isEmpty()) {
            // Percent of the spine file count; e.g. index 3 of 11 files gives 3 / 10 * 100 = 30.
            // With one file, 0 / 0 is NaN, which casts to 0.
            progress = (int) (((float) mChapterIndex / (mOpfData.spine.size() - 1)) * 100);
        }

        binding.seekBar.setProgress(progress);

    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_theme_ffecdb:
                // Picking the theme already in use returns early, so nothing is stored and the
                // page is not redrawn.
                if (mTheme == THEME_FFECDB) {
                    return;
                }
                mTheme = THEME_FFECDB;
                updateWithTheme();
                break;
            case R.id.iv_theme_green:
                if (mTheme == THEME_GREEN) {
                    return;
                }
                mTheme = THEME_GREEN;
                updateWithTheme();
                break;
            case R.id.iv_theme_white:
                if (mTheme == THEME_WHITE) {
                    return;
                }
                mTheme = THEME_WHITE;
                updateWithTheme();
                break;
            case R.id.tv_large:
                // The exact equality check stops growth at 76 because the size moves in whole
                // steps from a whole-number start.
                if (mTextSize == mMaxTextSize) {
                    return;
                }
                mTextSize += 1f;
                binding.rpContent.setTextSize(mTextSize);
                binding.tvTextSize.setText(String.valueOf(mTextSize));
                break;
            case R.id.tv_next:
                // Chapter buttons do nothing for TXT or the default type.
                if (mType == TYPE_EPUB) {
                    nextEpub();
                }
                break;
            case R.id.tv_pre:
                if (mType == TYPE_EPUB) {
                    preEpub();
                }
                break;
            case R.id.tv_small:
                if (mTextSize == mMinTextSize) {
                    return;
                }
                mTextSize -= 1f;
                binding.rpContent.setTextSize(mTextSize);
                binding.tvTextSize.setText(String.valueOf(mTextSize));
                break;

        }

    }

    /**
     * Used once at start: it marks only the chosen icon as selected and also sets the text colour;
     * an unknown theme value keeps the color_e8 default with no icon selected.
     */
    private void initTheme(int mTheme) {
        int bgColor, backBgColor;
        bgColor = backBgColor = getResources().getColor(R.color.color_e8);
        switch (mTheme) {
            case THEME_WHITE:
                binding.ivThemeWhite.setSelected(true);
                bgColor = backBgColor = getResources().getColor(R.color.color_e8);
                break;
            case THEME_GREEN:
                binding.ivThemeGreen.setSelected(true);
                bgColor = backBgColor = getResources().getColor(R.color.color_e2f2e5);
                break;
            case THEME_FFECDB:
                binding.ivThemeFfecdb.setSelected(true);
                bgColor = backBgColor = getResources().getColor(R.color.color_ffecdb);
                break;
        }
        binding.rpContent.setBgColor(bgColor);
        binding.rpContent.setBackBgColor(backBgColor);
        binding.rpContent.setTextColor(getResources().getColor(R.color.color_333));
    }

    /**
     * Unlike initTheme, this stores the theme, clears all three icon selections first so only one
     * stays selected, and calls updateBitmap so the page already drawn is redrawn with the new
     * background.
     */
    private void updateWithTheme() {
        SPUtils.put("_SP_THEME", mTheme);
        binding.ivThemeWhite.setSelected(false);
        binding.ivThemeGreen.setSelected(false);
        binding.ivThemeFfecdb.setSelected(false);
        int bgColor, backBgColor;
        bgColor = backBgColor = getResources().getColor(R.color.color_e8);
        switch (mTheme) {
            case THEME_WHITE:
                binding.ivThemeWhite.setSelected(true);
                bgColor = backBgColor = getResources().getColor(R.color.color_e8);
                break;
            case THEME_GREEN:
                binding.ivThemeGreen.setSelected(true);
                bgColor = backBgColor = getResources().getColor(R.color.color_e2f2e5);
                break;
            case THEME_FFECDB:
                binding.ivThemeFfecdb.setSelected(true);
                bgColor = backBgColor = getResources().getColor(R.color.color_ffecdb);
                break;
        }
        binding.rpContent.setBgColor(bgColor);
        binding.rpContent.setBackBgColor(backBgColor);
        binding.rpContent.updateBitmap();
    }

    /**
     * No "read_key_is_reverse" extra is set here, so initView reads false for it; info and opfData
     * are both required, because initView reads their fields without null checks.
     */
    public static void start(Context context, ReaderBookInfo  info, OpfData  opfData, int type) {
        Intent intent = new Intent(context, ReaderActivity.class);
        intent.putExtra("info", info);
        intent.putExtra("opfData", opfData);
        intent.putExtra("read_key_type", type);
        context.startActivity(intent);
    }
}
