/*
 * Lets the user pick a city: it shows a list of areas loaded from MMKV, a city found by a one-off
 * Baidu location request, and a city taken from the sticky MapEvent. The list, the tap handlers
 * and the confirm dialog all read the same areasList. The current-location label can only be
 * picked if its text exactly matches an area name. Confirming an area returns it to the caller as
 * a RESULT_OK intent and stores it in SPUtils under the same "city", "lon" and "lat" keys that
 * onGetMessage writes.
 */
package com.calbedor.fjst.wledt.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import com.baidu.location.BDAbstractLocationListener;
import com.baidu.location.BDLocation;
import com.baidu.location.LocationClient;
import com.baidu.location.LocationClientOption;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.library.flowlayout.FlowLayoutManager;
import com.library.flowlayout.SpaceItemDecoration;
import com.tencent.mmkv.MMKV;
import com.calbedor.fjst.wledt.R;
import com.calbedor.fjst.wledt.adapter.LocationAdapter;
import com.calbedor.fjst.wledt.base.BaseBindingActivity;
import com.calbedor.fjst.wledt.bean.LocationAreaBean;
import com.calbedor.fjst.wledt.databinding.ActivityLocationBinding;
import com.calbedor.fjst.wledt.event.MapEvent;
import com.calbedor.fjst.wledt.util.SPUtils;
import com.calbedor.fjst.wledt.util.ToastUtils;
import com.calbedor.fjst.wledt.view.ConfirmDialog;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Description:定位界面
 */
public class LocationSelectActivity extends BaseBindingActivity {
    private ActivityLocationBinding viewbind;
    /**
     * MYLOCATION goes both ways: on entry it is shown in the title, and on return it holds the
     * chosen area name; MYLATITUDE and MYLONGITUDE are only set in the result.
     */
    public static final String MYLOCATION = "mylocation";
    public static final String MYLATITUDE = "mylatitude";
    public static final String MYLONGITUDE = "mylongitude";
    /**
     * Starts empty and is replaced in initData by the decoded list; adapter positions index
     * straight into this list, so both must refer to the same data.
     */
    private List<LocationAreaBean.DataBean> areasList = new ArrayList<>();
    private LocationAdapter adapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public void initListener() {
        viewbind.tvMyLocation.setOnClickListener(v -> {
            // Compares the label text to each area name with exact string equality; the first
            // match opens the dialog, and a located city with no matching area only shows a toast.
            for (LocationAreaBean.DataBean areasBean : areasList) {
                if (areasBean.getName().equals(viewbind.tvMyLocation.getText().toString())) {
                    showDialog(areasBean);
                    return;
                }
            }
            ToastUtils.Companion.show(getResources().getString(R.string.location_tips));
        });
    }

    @Override
    public void initData() {
        // The adapter is created in initView, so initView must have run before this call or
        // setNewInstance has no adapter to work on.
        LocationAreaBean areaBean =
            MMKV.defaultMMKV().decodeParcelable("areaslocation", LocationAreaBean.class);
        areasList = areaBean.getData();
        adapter.setNewInstance(areasList);
    }

    @Override
    public View getLayoutId() {
        viewbind = ActivityLocationBinding.inflate(getLayoutInflater());
        return viewbind.getRoot();
    }

    @Override
    public void initView() {
        initBaiduMap();
        // An empty or missing MYLOCATION extra gives the plain title; otherwise the name is
        // appended, e.g. "<title>-Hangzhou".
        if (TextUtils.isEmpty(getIntent().getStringExtra(MYLOCATION))) {
            initTitle(getString(R.string.location_title));
        } else {
            initTitle(getString(R.string.location_title) + "-" + getIntent().getStringExtra(MYLOCATION));
        }
        // Registration is undone in onDestroy; because onGetMessage is sticky, the most recently
        // posted MapEvent is delivered right away.
        EventBus.getDefault().register(this);
        adapter = new LocationAdapter(areasList);
        FlowLayoutManager mFlowLayoutManager = new FlowLayoutManager();
        viewbind.rvLocation.addItemDecoration(new SpaceItemDecoration(15));
        viewbind.rvLocation.setLayoutManager(mFlowLayoutManager);
        viewbind.rvLocation.setAdapter(adapter);
        adapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                showDialog(areasList.get(position));
            }
        });
        viewbind.tvRelocation.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showProgress("重新定位中..", false);
                // Starts a new location request; MyLocationListener dismisses the progress shown
                // here when the result comes in.
                mLocationClient.start();
            }
        });
    }

    /**
     * The label gets the event's city and the SPUtils entries are overwritten, so a later
     * confirmed area replaces these values with its own.
     */
    @Subscribe(threadMode = ThreadMode.MAIN, sticky = true)
    public void onGetMessage(MapEvent eventBean) {
        viewbind.tvMyLocation.setText(eventBean.getTrueCity());
        SPUtils.put("city", eventBean.getTrueCity());
        SPUtils.put("lon", eventBean.getLongitude());
        SPUtils.put("lat", eventBean.getLatitude());
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
        // The client was built with this activity as its context and may still be running after an
        // empty-city result, so it is stopped here.
        mLocationClient.stop();
    }

    /**
     * 选择地区
     */
    private void showDialog(final LocationAreaBean.DataBean dataBean) {
        // Cancel does nothing and leaves the activity open; OK sets the result, stores the area's
        // coordinates, and finishes, so the caller's onActivityResult receives the three extras.
        ConfirmDialog dialog = new ConfirmDialog(this, getString(R.string.location_change, dataBean.getName()),
            new ConfirmDialog.OnDialogLitener() {
                @Override
                public void onClickOk() {
                    Intent intent = new Intent();
                    intent.putExtra(MYLOCATION, dataBean.getName());
                    intent.putExtra(MYLATITUDE, dataBean.getPosition().getLat());
                    intent.putExtra(MYLONGITUDE, dataBean.getPosition().getLng());
                    // The extras use the MYLOCATION, MYLATITUDE and MYLONGITUDE keys.
                    setResult(RESULT_OK, intent);
                    SPUtils.put("city", dataBean.getName());
                    SPUtils.put("lon", dataBean.getPosition().getLng());
                    SPUtils.put("lat", dataBean.getPosition().getLat());
                    LocationSelectActivity.this.finish();
                }

                @Override
                public void onClickCancel() {
                }
            });
        dialog.show();
    }

    /**
     * The request code is passed through unchanged so the caller can match the result returned
     * from showDialog.
     */
    public static void go(Activity activity, String mylocation, int requestCode) {
        Intent intent = new Intent(activity, LocationSelectActivity.class);
        intent.putExtra(MYLOCATION, mylocation);
        activity.startActivityForResult(intent, requestCode);
    }

    /**
     * Created at construction with this activity as context; initBaiduMap must register the
     * listener and options before start is called.
     */
    public LocationClient mLocationClient = new LocationClient(this);

    private void initBaiduMap() {
        mLocationClient.registerLocationListener(new MyLocationListener());
        LocationClientOption option = new LocationClientOption();
        option.setLocationMode(LocationClientOption.LocationMode.Hight_Accuracy);
        // Asks for coordinates in the bd09ll system.
        option.setCoorType("bd09ll");
        option.setScanSpan(0);
        option.setOpenGps(true);
        option.setLocationNotify(true);
        option.setIgnoreKillProcess(false);
        option.SetIgnoreCacheException(false);
        option.setWifiCacheTimeOut(5 * 60 * 1000);
        option.setEnableSimulateGps(false);
        option.setNeedNewVersionRgc(true);
        mLocationClient.setLocOption(option);
        option.setIsNeedAddress(true);//可选，是否需要地址信息，默认为不需要，即参数为false
        option.setNeedNewVersionRgc(true);//可选，设置是否需要最新版本的地址信息。默认不需要，即参数为false
        // Applied a second time so the address options set after the first call also take effect.
        mLocationClient.setLocOption(option);
    }

   class MyLocationListener extends BDAbstractLocationListener {
        @Override
        public void onReceiveLocation(BDLocation bdLocation) {
            // An empty city only dismisses the progress and leaves the client running; a non-empty
            // city also stops the client and fills the label that initListener compares against
            // area names.
            String city = bdLocation.getCity();
            if (TextUtils.isEmpty(city)) {
                dismissProgress();
            } else {
                dismissProgress();
                mLocationClient.stop();
                viewbind.tvMyLocation.setText(city);
            }
        }
    }
}
