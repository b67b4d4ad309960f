/*
 * Shows a dialog pinned to the bottom of the screen, listing ServiceCategoryDataBean entries in a
 * vertical list. Tapping an entry passes it to the registered onSendListener and dismisses the
 * dialog. The list is fixed at construction because init runs in the constructor. If no listener
 * is set, a tap does nothing and the dialog stays open.
 */
package com.calbedor.fjst.wledt.view;

import android.app.Dialog;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.calbedor.fjst.wledt.adapter.FilterAdapter;
import com.calbedor.fjst.wledt.bean.ServiceCategoryDataBean;
import com.calbedor.fjst.wledt.databinding.LayoutBillSelectBinding;

import java.util.List;

public class BillsSelectDialog extends Dialog implements View.OnClickListener {
    private LayoutBillSelectBinding binding;
    /**
     * May be null until setListener is called. Taps are ignored while it is null.
     */
    private onSendListener listener;
    private FilterAdapter mAdapter;
    private List<ServiceCategoryDataBean> mBeans;


    public void setListener(onSendListener listener) {
        this.listener = listener;
    }

    //声明通信的接口
    public interface onSendListener {
        /**
         * Receives the category at the tapped position.
         */
        void send(ServiceCategoryDataBean category);
    }

    public BillsSelectDialog(Context context, List<ServiceCategoryDataBean> beans) {
        super(context);
        this.mBeans = beans;
        init();
    }

    private void init() {
        requestWindowFeature(Window.FEATURE_NO_TITLE); //无标题样式
        binding = LayoutBillSelectBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        Window window = getWindow();
        window.setGravity(Gravity.BOTTOM);
        // The window attributes are read, changed to full width and content height, and then
        // written back, so the sheet spans the screen bottom.
        WindowManager.LayoutParams layoutParams = window.getAttributes();
        layoutParams.width = WindowManager.LayoutParams.MATCH_PARENT;
        layoutParams.height = WindowManager.LayoutParams.WRAP_CONTENT;
        window.setAttributes(layoutParams);
        window.setBackgroundDrawable(new ColorDrawable(0));  //dialog背景透明
        setCancelable(true);
        binding.rvContent.setNestedScrollingEnabled(false);
        binding.rvContent.setLayoutManager(new LinearLayoutManager(getContext()));
        mAdapter = new FilterAdapter();
        binding.rvContent.setAdapter(mAdapter);
        mAdapter.setNewInstance(mBeans);
        // Dismissal sits inside the null check, so the dialog closes only after a listener has
        // received the choice.
        mAdapter.setOnItemClickListener((adapter, view, position) -> {
            if (listener != null) {
                listener.send(mAdapter.getItem(position));
                dismiss();
            }
        });
    }

    @Override
    public void onClick(View v) {

    }
}
