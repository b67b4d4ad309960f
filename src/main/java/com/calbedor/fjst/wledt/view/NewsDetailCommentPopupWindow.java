/*
 * Comment input popup. The submit button sends the typed text to an onSubmitListener, so
 * setListener has to be called before the user taps it. When the popup is dismissed it asks the
 * input method service to hide the soft keyboard, using the window token of the comment field.
 */
package com.calbedor.fjst.wledt.view;

import android.content.Context;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import com.calbedor.fjst.wledt.databinding.LayoutCommentBinding;

import razerdp.basepopup.BasePopupWindow;

public class NewsDetailCommentPopupWindow extends BasePopupWindow {

    private LayoutCommentBinding binding;
    private onSubmitListener listener;

    public interface onSubmitListener{
        void submit(String content);
    }

    public NewsDetailCommentPopupWindow(Context context) {
        super(context);
        setContentView(onCreateContentView());
        initView();
    }

    public View onCreateContentView() {
        binding = LayoutCommentBinding.inflate(getContext().getLayoutInflater());
        return binding.getRoot();
    }

    private void initView(){
        binding.tvCommentSubmit.setOnClickListener(view -> {
            // The text is passed on as typed, without trimming, and can be an empty string.
            listener.submit(binding.newsDetailsCommentContent.getText().toString());
        });
    }

    public void setListener(onSubmitListener listener) {
        this.listener = listener;
    }

    @Override
    public void onDismiss() {
        super.onDismiss();
        // The comment field is used as the anchor because its window token identifies the window
        // the keyboard was opened for.
        hideSoftInput(binding.newsDetailsCommentContent);
    }

    /**
     * 强制隐藏软键盘
     *
     * @param view 焦点所在view
     */
    public void hideSoftInput(View view) {
        // A view that is not attached to a window has no token, and then nothing is hidden.
        // HIDE_NOT_ALWAYS leaves a keyboard that was shown with SHOW_FORCED on screen.
        if (null != view && null != view.getWindowToken()) {
            ((InputMethodManager) getContext().
                    getSystemService(Context.INPUT_METHOD_SERVICE)).
                    hideSoftInputFromWindow(view.getWindowToken(),
                            InputMethodManager.HIDE_NOT_ALWAYS);
        }
    }
}
