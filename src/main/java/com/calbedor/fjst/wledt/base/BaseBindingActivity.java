/*
 * Base activity that wraps every screen in a shared layout with a title bar and back controls,
 * tints that bar from the current skin, and inserts the subclass's content view below it. onCreate
 * fixes the order: status bar setup, then the shell and content view, then initView, initData and
 * initListener. Views from getLayoutId are therefore already attached when initView runs. It also
 * supplies a progress dialog, skeleton loading screens, keyboard hiding, an empty-list view, a
 * status bar font mode and paging constants.
 */
package com.calbedor.fjst.wledt.base;

import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.ethanhua.skeleton.Skeleton;
import com.ethanhua.skeleton.SkeletonScreen;
import com.gyf.immersionbar.ImmersionBar;
import com.calbedor.fjst.wledt.R;
import com.calbedor.fjst.wledt.databinding.ActBaseBinding;
import com.calbedor.fjst.wledt.util.SkinUtils;

/**
 * 基类activity
 */
public abstract class BaseBindingActivity extends AppCompatActivity {
    private ActBaseBinding binding;
    /**
     * Set by showSkeletonScreen; hideSkeletonScreen uses it, so a skeleton must have been shown
     * first.
     */
    public SkeletonScreen screen;

    public static final int START_PAGE = 0;// 起始页码
    public static final int PAGE_SIZE = 20;// 每页多少条

    public int mPage = START_PAGE;//刷新或者加载更多请求的页码

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Keeps the soft keyboard closed when the screen opens, even if a text field would take
        // focus.
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN);
        //状态栏
        ImmersionBar.with(this)
                .keyboardEnable(true)
                .autoDarkModeEnable(true)
                .init();
        // Views must exist before initView looks them up, and data loading and listeners come
        // after the views are ready.
        onCreateContent();
        initView();
        initData();
        initListener();
    }

    /**
     * 初始化基类页面
     */
    private void onCreateContent() {
        binding = ActBaseBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        // Focus goes to the root so no input field takes it first when the screen opens.
        binding.getRoot().requestFocus();

        // Skin colors apply only when a skin with a main color is set; otherwise the layout's own
        // title colors stay. The title text color is stored as hex digits without "#", which is
        // prefixed here, and parseColor throws on a malformed value.
        if (SkinUtils.getSkinBean() != null
                && SkinUtils.getSkinBean().getMainColor() != null){
            binding.llTitle.setBackground(SkinUtils.getBackGround(binding.llTitle));

            binding.tvBack.setTextColor(Color.parseColor("#"+SkinUtils.getSkinBean().getTitleTextColor()));
        }

        // getLayoutId returns a View, not an id; null leaves the content area empty.
        View view = getLayoutId();
        if (view != null) {
            binding.viewContent.addView(view);
        }

        // Both the title text and the back arrow close the screen.
        binding.tvBack.setOnClickListener(view1 -> finish());
        binding.ivBack.setOnClickListener(view1 -> finish());
    }

    /**
     * 初始化标题 通过id
     * @param title
     */
    protected void initTitle(int title){
        binding.tvBack.setText(title);
    }

    /**
     * 初始化标题 通过string
     * @param title
     */
    protected void initTitle(String title){
        binding.tvBack.setText(title);
    }

    /**
     * 显示搜索按钮
     */
    protected void showSearchView(){
        binding.ivSearch.setVisibility(View.VISIBLE);
    }

    /**
     * 获取右边的view
     */
    protected ImageView getSearchView(){
        return binding.ivSearch;
    }

    /**
     * 隐藏标题
     */
    protected void hideTitle(){
        binding.llTitle.setVisibility(View.GONE);
    }

    /**
     * 隐藏标题文字部分
     */
    protected void hideTitleText(){
        binding.tvBack.setVisibility(View.GONE);
    }

    /**
     * 显示返回按钮
     */
    protected void showBackIcon(){
        binding.ivBack.setVisibility(View.VISIBLE);
    }

    /**
     * 显示标题
     */
    protected void showTitle(){
        binding.llTitle.setVisibility(View.VISIBLE);
    }

    /**
     * 获取标题所在的布局
     */
    protected View getTitleView(){
        return binding.llTitle;
    }

    /**
     * 初始化控件
     */
    public abstract void initView();

    /**
     * 初始化数据
     */
    public abstract void initData();

    /**
     * 初始化监听
     */
    public abstract void initListener();

    /**
     * 返回当前的布局
     */
    public abstract View getLayoutId();

    private AlertDialog progressDialog;

    /**
     * Builds a new dialog on each call and keeps only the latest one, which dismissProgress and
     * onDestroy act on. An empty or null message shows the default loading text.
     */
    public void showProgress(String msg, boolean isCancelable) {
        View v = View.inflate(this, R.layout.view_my_progress_dialog, null);
        TextView tv_msg = (TextView) v.findViewById(R.id.tv_msg);
        tv_msg.setVisibility(View.VISIBLE);
        if (TextUtils.isEmpty(msg)) {
            tv_msg.setText("加载中");
        } else {
            tv_msg.setText(msg);
        }
        progressDialog = new AlertDialog.Builder(this, R.style.MyProgressDialog)
                .setView(v)
                .setCancelable(isCancelable).show();
    }

    /**
     * Does nothing if showProgress was never called.
     */
    public void dismissProgress() {
        if (progressDialog != null) {
            progressDialog.dismiss();
        }
    }

    public AlertDialog getProgressDialog() {
        return progressDialog;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Cancels a dialog that is still visible, so it does not outlive the destroyed window.
        if (progressDialog != null && progressDialog.isShowing()) {
            progressDialog.cancel();
        }
    }

    /**
     * 骨架屏
     *
     * @param view:       绑定的view,界面上最多的布局
     * @param adapter:    适配器
     *                    layoutId:布局文件id
     */
    public void showSkeletonScreen(View view, BaseQuickAdapter adapter, int layoutId) {

        // A RecyclerView gets a list skeleton that shows layoutId rows until hide restores the
        // given adapter; any other view is covered by one layoutId skeleton.
        if (view instanceof RecyclerView) {
            screen = Skeleton.bind((RecyclerView) view).adapter(adapter).load(layoutId).show();
        } else {
            screen = Skeleton.bind(view).load(layoutId).show();
        }
    }

    /**
     * 隐藏骨架屏
     */
    public void hideSkeletonScreen() {
        screen.hide();
    }

    /**
     * 隐藏软键盘
     */
    public void hideSoftInput(View v) {
        // The window token tells the input manager whose keyboard to hide, so a view that is null
        // or not attached does nothing. HIDE_NOT_ALWAYS leaves a keyboard that was forced open.
        if (v != null && v.getWindowToken() != null) {
            InputMethodManager imm = (InputMethodManager) this
                    .getSystemService(Context.INPUT_METHOD_SERVICE);
            imm.hideSoftInputFromWindow(v.getWindowToken(),
                    InputMethodManager.HIDE_NOT_ALWAYS);
        }
    }

    /**
     * 空视图
     *
     * @param context 上下文
     * @param rv      展示空视图的 RecyclerView
     * @return View 空视图样式的 View
     */
    public View initEmptyView(Context context, RecyclerView rv) {
        //得到空视图
        return LayoutInflater.from(context)
                .inflate(R.layout.layout_empty_view, rv, false);

    }
    /**
     * 设置状态栏颜色模式
     */
    public void setStatusBarColorMode(String colorState){
        // Only the exact string "_MODE_STATUS_BAR_LIGHT" selects light status bar text; every
        // other value selects dark text, and a null string throws.
        switch (colorState){
            case "_MODE_STATUS_BAR_LIGHT":
                ImmersionBar.with(this)
                        .keyboardEnable(true)
                        .statusBarDarkFont(false)
                        .init();
                break;
            default:
                ImmersionBar.with(this)
                        .keyboardEnable(true)
                        .statusBarDarkFont(true)
                        .init();
        }
    }
}
