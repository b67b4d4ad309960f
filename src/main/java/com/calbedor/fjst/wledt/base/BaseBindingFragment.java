/*
 * Base fragment that builds its view once and returns that same view whenever the fragment's view
 * is recreated. initView, initListener and initData run only on the first onCreateView, and
 * listeners are set before data is loaded. It also supplies a progress dialog, skeleton loading
 * screens, an empty-list view and paging constants.
 */
package com.calbedor.fjst.wledt.base;

import android.app.AlertDialog;
import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.ethanhua.skeleton.Skeleton;
import com.ethanhua.skeleton.SkeletonScreen;
import com.calbedor.fjst.wledt.R;

/**
 * 通用父类fragment
 */
public abstract class BaseBindingFragment extends Fragment {
    public SkeletonScreen screen;

    /**
     * Cached content view that outlives view recreation, so views found in initView remain the
     * same objects on later onCreateView calls.
     */
    protected View rootView;

    public static final int START_PAGE = 0;// 起始页码
    public static final int PAGE_SIZE = 20;// 每页多少条

    public int mPage = START_PAGE;//刷新或者加载更多请求的页码

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Only the first call builds and initialises; later calls reuse the cached view, so the
        // init methods run once per fragment instance.
        if(rootView==null){
            rootView = getLayoutResource();
            initView();
            initListener();
            initData();
        }
        //缓存的rootView需要判断是否已经被加过parent，如果有parent需要从parent删除，要不然会发生这个rootview已经有parent的错误。
        ViewGroup parent = (ViewGroup) rootView.getParent();
        if (parent != null) {
            parent.removeView(rootView);
        }
        return rootView;
    }

    /**
     * 初始化
     */
    protected abstract void initView();

    /**
     * 初始化监听
     */
    protected abstract void initListener();

    /**
     * 初始化数据
     */
    protected abstract void initData();

    /**
     * 返回当前的布局
     */
    protected abstract View getLayoutResource();

    private AlertDialog progressDialog;

    /**
     * Uses the platform AlertDialog with the host activity as context, so the fragment must be
     * attached when this is called.
     */
    public void showProgress(String msg, boolean isCancelable) {
        View v = View.inflate(getActivity(), R.layout.view_my_progress_dialog, null);
        TextView tv_msg = (TextView) v.findViewById(R.id.tv_msg);
        tv_msg.setVisibility(View.VISIBLE);
        if (TextUtils.isEmpty(msg)) {
            tv_msg.setText("加载中");
        } else {
            tv_msg.setText(msg);
        }
        progressDialog = new AlertDialog.Builder(getActivity(), R.style.MyProgressDialog).setView(v).setCancelable(isCancelable).show();
    }

    /**
     * Expects showProgress to have run first, since progressDialog is null until then.
     */
    public void dismissProgress() {
        progressDialog.dismiss();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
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

        // Same behaviour as the activity version: a RecyclerView gets per-row skeletons through
        // the adapter, and any other view gets one layout.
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
        // Does nothing if no skeleton was shown.
        if (screen != null){
            screen.hide();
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
}
