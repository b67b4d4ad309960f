/*
 * Popup menu with three rows, each forwarding its tap to the matching method of an
 * onChooseListener. The content view is created and bound in the constructor, and initView then
 * wires the rows. Clicks call the listener directly, so setListener has to be called before the
 * user taps a row.
 */
package com.calbedor.fjst.wledt.view;

import android.content.Context;
import android.view.View;

import com.calbedor.fjst.wledt.databinding.LayoutMainMenuBinding;

import razerdp.basepopup.BasePopupWindow;

public class MainMenuPopupWindow extends BasePopupWindow {

    private LayoutMainMenuBinding binding;
    private onChooseListener listener;

    /**
     * Callbacks for the three menu rows: skins, span and history.
     */
    public interface onChooseListener{
        void goSkins();
        void goSpan();
        void goHistory();
    }

    public MainMenuPopupWindow(Context context) {
        super(context);
        setContentView(onCreateContentView());
        // initView reads binding, so binding must already have been created by onCreateContentView
        // above.
        initView();
    }

    /**
     * Assigns binding as a side effect; the constructor calls this itself and passes the returned
     * root to setContentView.
     */
    public View onCreateContentView() {
        binding = LayoutMainMenuBinding.inflate(getContext().getLayoutInflater());
        return binding.getRoot();
    }

    private void initView(){
        binding.llSkins.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Each row calls one callback; the popup is not dismissed here.
                listener.goSkins();
            }
        });
        binding.llSpan.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                listener.goSpan();
            }
        });
        binding.llHistory.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                listener.goHistory();
            }
        });
    }

    public void setListener(onChooseListener listener) {
        this.listener = listener;
    }
}
