/*
 * Shows a full-width dialog anchored to the bottom of the screen, with five timer rows and a close
 * icon; tapping a row marks it with its check icon and passes that row's value to the registered
 * listener. Every constructor runs init, which inflates the layout, sizes and places the window,
 * and routes each clickable view to onClick. The only selection state is the visibility of the
 * five check icons. resetSelect clears them before one is shown, so at most one is visible after
 * any tap. Selecting a row leaves the dialog open.
 */
package com.calbedor.fjst.wledt.view;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.drawable.ColorDrawable;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.calbedor.fjst.wledt.R;
import com.calbedor.fjst.wledt.databinding.DialogTimeCloseBinding;

public class ReaderTimeCloseDialog extends Dialog implements View.OnClickListener {
    private DialogTimeCloseBinding binding;
    /**
     * Receives the chosen value. It must be set through setListener before a row can be tapped,
     * because onClick calls it without a null check.
     */
    private StartTimeCloseListener listener;

    public void setListener(StartTimeCloseListener listener) {
        this.listener = listener;
    }

    public ReaderTimeCloseDialog(@NonNull Context context) {
        super(context);
        init();
    }

    public ReaderTimeCloseDialog(@NonNull Context context, int themeResId) {
        super(context, themeResId);
        init();
    }

    protected ReaderTimeCloseDialog(@NonNull Context context, boolean cancelable, @Nullable DialogInterface.OnCancelListener cancelListener) {
        super(context, cancelable, cancelListener);
        init();
    }

    private void init() {
        // Window features have to be requested before setContentView; Android rejects a request
        // made after the content is set.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        binding = DialogTimeCloseBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        Window dialogWindow = getWindow();
        dialogWindow.setGravity(Gravity.BOTTOM);
        WindowManager.LayoutParams lp = dialogWindow.getAttributes();
        DisplayMetrics d = getContext().getResources().getDisplayMetrics(); // 获取屏幕宽
        // Full width with content height, together with bottom gravity, makes the dialog sit as a
        // sheet along the bottom edge.
        lp.width = ViewGroup.LayoutParams.MATCH_PARENT;
        lp.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        dialogWindow.setAttributes(lp);
        // Color 0 is fully transparent, so the layout's own background shows instead of the
        // default dialog frame.
        dialogWindow.setBackgroundDrawable(new ColorDrawable(0));
        setCancelable(true);
        initListener();
    }

    private void initListener() {
        binding.ivClose.setOnClickListener(ReaderTimeCloseDialog.this::onClick);
        binding.rlItem1.setOnClickListener(ReaderTimeCloseDialog.this::onClick);
        binding.rlItem2.setOnClickListener(ReaderTimeCloseDialog.this::onClick);
        binding.rlItem3.setOnClickListener(ReaderTimeCloseDialog.this::onClick);
        binding.rlItem4.setOnClickListener(ReaderTimeCloseDialog.this::onClick);
        binding.rlItem5.setOnClickListener(ReaderTimeCloseDialog.this::onClick);
    }

    @Override
    public void onClick(View v) {

        // Each row maps to a fixed value: row 1 to 0, row 2 to 10, row 3 to 20, row 4 to 30 and
        // row 5 to 60. For example, tapping rl_item_3 hides every icon, shows ivItem3, then calls
        // start(20).
        switch (v.getId()) {
            case R.id.iv_close:
                dismiss();
                break;
            case R.id.rl_item_1:
                resetSelect();
                binding.ivItem1.setVisibility(View.VISIBLE);
                listener.start(0);
                break;
            case R.id.rl_item_2:
                resetSelect();
                binding.ivItem2.setVisibility(View.VISIBLE);
                listener.start(10);
                break;
            case R.id.rl_item_3:
                resetSelect();
                binding.ivItem3.setVisibility(View.VISIBLE);
                listener.start(20);
                break;
            case R.id.rl_item_4:
                resetSelect();
                binding.ivItem4.setVisibility(View.VISIBLE);
                listener.start(30);
                break;
            case R.id.rl_item_5:
                resetSelect();
                binding.ivItem5.setVisibility(View.VISIBLE);
                listener.start(60);
                break;

        }
    }

    /**
     * Hides all five check icons so the caller can show exactly one afterwards.
     */
    private void resetSelect() {
        binding.ivItem1.setVisibility(View.GONE);
        binding.ivItem2.setVisibility(View.GONE);
        binding.ivItem3.setVisibility(View.GONE);
        binding.ivItem4.setVisibility(View.GONE);
        binding.ivItem5.setVisibility(View.GONE);
    }

    /**
     * Callback that receives the value bound to the tapped row.
     */
    public interface StartTimeCloseListener {
        void start(int time);
    }
}
