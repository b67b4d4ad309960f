/*
 * Shows a popup that lists city entries in a RecyclerView; tapping one passes its DataBean to the
 * listener and closes the popup. The constructor sets the content view before initView because
 * onCreateContentView is what assigns the binding that initView reads.
 */
package com.calbedor.fjst.wledt.view;

import android.content.Context;
import android.view.View;

import com.calbedor.fjst.wledt.adapter.CityAdapter;
import com.calbedor.fjst.wledt.bean.ServiceCategories;
import com.calbedor.fjst.wledt.databinding.LayoutCityBinding;

import java.util.List;

import razerdp.basepopup.BasePopupWindow;

public class SelectCityPopupWindow extends BasePopupWindow {

    private CityAdapter mAdapter;
    private List<ServiceCategories.DataBean> mCityList;
    private LayoutCityBinding binding;
    private onSelectListener listener;

    public SelectCityPopupWindow(Context context, List<ServiceCategories.DataBean> cityList) {
        super(context);
        // This call creates the binding field, so moving it after initView would leave binding
        // null there.
        setContentView(onCreateContentView());
        mCityList = cityList;
        initView();
    }

    private void initView() {
        binding.rvContent.setNestedScrollingEnabled(false);
        mAdapter = new CityAdapter();
        binding.rvContent.setAdapter(mAdapter);
        mAdapter.setNewInstance(mCityList);
        // The listener is called without a null check, so setListener must run before any item is
        // tapped.
        mAdapter.setOnItemClickListener((adapter, view, position) -> {
            listener.select(mAdapter.getItem(position));
            dismiss();
        });
    }

    public View onCreateContentView() {
        binding = LayoutCityBinding.inflate(getContext().getLayoutInflater());
        return binding.getRoot();
    }

    public void setListener(onSelectListener listener) {
        this.listener = listener;
    }

    /**
     * Callback that carries the tapped city entry.
     */
    public interface onSelectListener {
        void select(ServiceCategories.DataBean categories);
    }

}
