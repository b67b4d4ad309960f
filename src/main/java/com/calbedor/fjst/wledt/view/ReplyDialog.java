/*
 * Shows a bottom-anchored, full-width reply dialog with a text field and a send button. init runs
 * from every constructor; it inflates the layout, configures the window and wires the send button
 * to onClick. On send, the trimmed text goes to the listener and the dialog closes. Blank text
 * shows a toast instead and keeps the dialog open.
 */
package com.calbedor.fjst.wledt.view;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.drawable.ColorDrawable;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.calbedor.fjst.wledt.R;
import com.calbedor.fjst.wledt.databinding.DialogReplyBinding;
import com.calbedor.fjst.wledt.util.ToastUtils;

public class ReplyDialog extends Dialog implements View.OnClickListener {
    private DialogReplyBinding binding;
    private onSendListener listener;

    public void setListener(onSendListener listener) {
        this.listener = listener;
    }

    public ReplyDialog(@NonNull Context context) {
        super(context);
        init();
    }

    public ReplyDialog(@NonNull Context context, int themeResId) {
        super(context, themeResId);
        init();
    }

    protected ReplyDialog(@NonNull Context context, boolean cancelable, @Nullable DialogInterface.OnCancelListener cancelListener) {
        super(context, cancelable, cancelListener);
        init();
    }

    private void init() {
        // Must come before setContentView, since a window feature cannot be requested once content
        // is set.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        binding = DialogReplyBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        Window dialogWindow = getWindow();
        dialogWindow.setGravity(Gravity.BOTTOM);
        WindowManager.LayoutParams lp = dialogWindow.getAttributes();
        lp.width = ViewGroup.LayoutParams.MATCH_PARENT;
        lp.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        dialogWindow.setAttributes(lp);
        // A transparent background lets the layout's own shape show in place of the default dialog
        // frame.
        dialogWindow.setBackgroundDrawable(new ColorDrawable(0));
        setCancelable(true);
        binding.tvSend.setOnClickListener(ReplyDialog.this::onClick);
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.tv_send) {
            if (binding.edContent != null) {
                // Because the text is trimmed, input made only of spaces counts as empty and leads
                // to the toast rather than a send.
                String content = binding.edContent.getText().toString().trim();
                if (!TextUtils.isEmpty(content)) {
                    // When no listener is set, nonblank text is neither sent nor dismissed, so the
                    // tap has no effect.
                    if (null != listener) {
                        listener.send(content);
                        dismiss();
                    }
                } else {
                    ToastUtils.Companion.show("请输入要回复的内容");
                }
            }
        }
    }

    /**
     * Callback that receives the trimmed, nonempty reply text.
     */
    public interface onSendListener {
        void send(String message);
    }

}
