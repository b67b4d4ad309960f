/*
 * Shows a popup that lists StatusBean entries using the same list layout as the city picker;
 * tapping one passes it to the listener and closes the popup. The constructor has to set the
 * content view first, since onCreateContentView assigns the binding that initView then uses.
 */
package com.calbedor.fjst.wledt.view;

import android.content.Context;
import android.view.View;

import com.calbedor.fjst.wledt.adapter.StatusSelectAdapter;
import com.calbedor.fjst.wledt.bean.StatusBean;
import com.calbedor.fjst.wledt.databinding.LayoutCityBinding;

import java.util.List;

import razerdp.basepopup.BasePopupWindow;

public class SelectStatusPopupWindow extends BasePopupWindow {

    private StatusSelectAdapter mAdapter;
    private List<StatusBean> mStatusList;
    private LayoutCityBinding binding;
    private onSelectListener listener;

    public void setListener(onSelectListener listener) {
        this.listener = listener;
    }

    public SelectStatusPopupWindow(Context context, List<StatusBean> statusList) {
        super(context);
        // Assigns the binding field, which initView reads; it must run before initView.
        setContentView(onCreateContentView());
        mStatusList = statusList;
        initView();
    }

    private void initView() {
        binding.rvContent.setNestedScrollingEnabled(false);
        mAdapter = new StatusSelectAdapter();
        binding.rvContent.setAdapter(mAdapter);
        mAdapter.setNewInstance(mStatusList);
        // The listener is called unguarded, so it has to be set before the first tap.
        mAdapter.setOnItemClickListener((adapter, view, position) -> {
            listener.select(mAdapter.getItem(position));
            dismiss();
        });
    }

    public View onCreateContentView() {
        // Reuses the city list layout; only the adapter and the item type differ.
        binding = LayoutCityBinding.inflate(getContext().getLayoutInflater());
        return binding.getRoot();
    }

    /**
     * Callback that carries the tapped status entry.
     */
    public interface onSelectListener {
        void select(StatusBean statusId);
    }

}
