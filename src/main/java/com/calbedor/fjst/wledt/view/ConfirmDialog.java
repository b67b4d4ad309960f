/*
 * Builds a centered confirmation dialog with a message, an optional second line and two buttons
 * that report to an OnDialogLitener. The three constructors chain to one another, so initData can
 * run up to three times, and each run rebinds texts and listeners. The last run therefore decides
 * the final labels and actions. When isSwipeBtnPosition is set, the two button views swap both
 * their labels and their callbacks.
 */
package com.calbedor.fjst.wledt.view;

import android.app.Dialog;
import android.content.Context;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import com.calbedor.fjst.wledt.R;

/**
 * 确认对话框
 */

public class ConfirmDialog extends Dialog {

    private String tvTxtStr;
    private TextView tvTxt;
    private TextView tvSecondTxt;
    private TextView btnCancel;
    private TextView btnOk;
    private String btnCancelStr;
    private String btnOkStr;

    private OnDialogLitener onDialogLitener;

    /**
     * When true, the cancel view shows the OK text and calls onClickOk, and the OK view does the
     * reverse.
     */
    private boolean isSwipeBtnPosition;

    public ConfirmDialog(Context context, String tvTxtStr, String btnCancelStr, String btnOkStr,
                         OnDialogLitener onDialogLitener) {
        // The chained constructor has already run initData with null button texts, which left the
        // layout's default labels. This second run applies the given texts.
        this(context, tvTxtStr, onDialogLitener);
        this.btnCancelStr = btnCancelStr;
        this.btnOkStr = btnOkStr;
        initData();
    }

    public ConfirmDialog(Context context, boolean isSwipeBtnPosition,
                         String tvTxtStr, String btnCancelStr, String btnOkStr,
                         OnDialogLitener onDialogLitener) {
        // With this constructor, initData runs three times. Only the final run sees the swap flag,
        // and it overrides the earlier bindings.
        this(context, tvTxtStr, btnCancelStr, btnOkStr, onDialogLitener);
        this.isSwipeBtnPosition = isSwipeBtnPosition;
        initData();
    }

    public ConfirmDialog(Context context, String tvTxtStr, OnDialogLitener onDialogLitener) {
        super(context);
        this.tvTxtStr = tvTxtStr;
        this.onDialogLitener = onDialogLitener;

        initViews();
    }

    private void initViews() {

        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.dialog_confirm);

        Window window = getWindow();
        WindowManager.LayoutParams params = window.getAttributes();
        // The dialog is 78% of the screen width, so a 1080 px screen gives (int) 842.4 = 842 px.
        params.width = (int) (getContext().getResources().getDisplayMetrics().widthPixels * 0.78f);
        params.height = WindowManager.LayoutParams.WRAP_CONTENT;

        // 设置窗口显示位置
        window.setGravity(Gravity.CENTER);
        window.setAttributes(params);

        tvTxt = findViewById(R.id.tv_txt);
        tvSecondTxt = findViewById(R.id.tv_second_txt);
        btnCancel = findViewById(R.id.tv_btn_cancel);
        btnOk = findViewById(R.id.tv_btn_ok);

        initData();
    }

    /**
     * An empty or null button string leaves that button's current text unchanged, since
     * TextUtils.isEmpty is true for both.
     */
    private void initData() {

        tvTxt.setText(tvTxtStr);

        // 设置两个按钮
        if (isSwipeBtnPosition) {
            if (!TextUtils.isEmpty(btnOkStr))
                btnCancel.setText(btnOkStr);
            if (!TextUtils.isEmpty(btnCancelStr))
                btnOk.setText(btnCancelStr);
            // Each handler dismisses first and then calls back. With a null listener, a tap just
            // closes the dialog.
            btnCancel.setOnClickListener(v -> {
                dismiss();
                if (onDialogLitener != null)
                    onDialogLitener.onClickOk();
            });
            btnOk.setOnClickListener(v -> {
                dismiss();
                if (onDialogLitener != null)
                    onDialogLitener.onClickCancel();
            });
        } else {
            if (!TextUtils.isEmpty(btnCancelStr))
                btnCancel.setText(btnCancelStr);
            if (!TextUtils.isEmpty(btnOkStr))
                btnOk.setText(btnOkStr);

            // 点击事件处理
            btnCancel.setOnClickListener(v -> {
                dismiss();
                if (onDialogLitener != null)
                    onDialogLitener.onClickCancel();
            });
            btnOk.setOnClickListener(v -> {
                dismiss();
                if (onDialogLitener != null)
                    onDialogLitener.onClickOk();
            });
        }

    }

    /**
     * Sets the second message line and makes it visible. It only works after construction, once
     * the views have been found.
     */
    public void setTvSecondTxt(String txt) {
        tvSecondTxt.setText(txt);
        tvSecondTxt.setVisibility(View.VISIBLE);
    }

    /**
     * Hides the cancel view. With swapped positions, that view carries the OK action instead.
     */
    public void hideCancelBtn() {
        btnCancel.setVisibility(View.GONE);
    }

    public interface OnDialogLitener {
        void onClickOk();

        void onClickCancel();
    }
}
