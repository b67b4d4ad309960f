/*
 * Lets the user rearrange two channel grids, moving channels between a personal list and an others
 * list and saving both as JSON strings in MMKV; it also offers a service-order dialog. The two
 * lists arrive through the intent built by go, and initData hands them to the adapters created in
 * initView. initView also posts message 1 to mHandler. That starts a background thread which
 * parses a bundled province/city/area JSON into three parallel option lists and reports back with
 * message 2 (done) or 3 (parse failure). The feedback button builds a MakeBillDialog from those
 * option lists plus the service types fetched by getServiceMenu, and submits its result through
 * doMakeServiceBill.
 */
package com.calbedor.fjst.wledt.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.util.Log;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.ItemTouchHelper;

import com.alibaba.fastjson.JSON;
import com.google.gson.Gson;
import com.library.flowlayout.SpaceItemDecoration;
import com.tencent.mmkv.MMKV;
import com.calbedor.fjst.wledt.R;
import com.calbedor.fjst.wledt.adapter.ChannelAdapter;
import com.calbedor.fjst.wledt.api.ApiListener;
import com.calbedor.fjst.wledt.api.ApiService;
import com.calbedor.fjst.wledt.base.BaseBean;
import com.calbedor.fjst.wledt.base.BaseBindingActivity;
import com.calbedor.fjst.wledt.bean.BillRequestBean;
import com.calbedor.fjst.wledt.bean.ChannelBean;
import com.calbedor.fjst.wledt.bean.ProvinceBean;
import com.calbedor.fjst.wledt.bean.ServiceCategoryBean;
import com.calbedor.fjst.wledt.bean.ServiceCategoryDataBean;
import com.calbedor.fjst.wledt.databinding.ActivityChannelManagerBinding;
import com.calbedor.fjst.wledt.util.ItemDragCallback;
import com.calbedor.fjst.wledt.util.JsonDataUtil;
import com.calbedor.fjst.wledt.util.ToastUtils;
import com.calbedor.fjst.wledt.view.MakeBillDialog;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;

public class ChannelManagerActivity extends BaseBindingActivity {
    /**
     * Intent extra keys for the two channel lists; go writes them and initData reads them back.
     */
    public static final String MYCHANNELS = "channels";
    public static final String OTHERSCHANNELS = "channels2";
    private ActivityChannelManagerBinding viewbind;
    private ChannelAdapter myChannelAdapter, otherChannelAdapter;
    private ArrayList<ChannelBean> myChannelList = new ArrayList<>();
    private ArrayList<ChannelBean> otherChannelList = new ArrayList<>();
    private ArrayList<ChannelBean> tabList = new ArrayList<>();
    /**
     * Three parallel picker levels filled by initCityFilterData: options2Items.get(i) holds the
     * city names of province i, and options3Items.get(i).get(j) holds the area names of city j in
     * province i.
     */
    private ArrayList<ProvinceBean> options1Items = new ArrayList<>();
    private ArrayList<ArrayList<String>> options2Items = new ArrayList<>();
    private ArrayList<ArrayList<ArrayList<String>>> options3Items = new ArrayList<>();
    /**
     * Background parser thread; once it is non-null, message 1 no longer starts another.
     */
    private Thread thread;
    /**
     * Set to true on the main thread when message 2 arrives after parsing.
     */
    private boolean isLoadedCity = false;
    private List<ServiceCategoryDataBean> mMenus = new ArrayList<>();
    private MakeBillDialog dialog;
    /**
     * Service types the current dialog was built with; null means the dialog was built before the
     * menu arrived, or no matching menu entry exists.
     */
    private List<ServiceCategoryDataBean> dialogTypes;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    /**
     * Runs on the worker thread started by message 1. It reads BRCity.json, flattens each
     * province's city and area names into the parallel option lists, and posts message 2 so the
     * progress indicator is dismissed on the main thread. For a province with two cities that have
     * three and one areas, options2Items gains a two-name list, and options3Items gains a list
     * holding a three-name list and a one-name list.
     */
    private void initCityFilterData() {
        //选项1
        options1Items = parseData(JsonDataUtil.Companion.getJson(this, "BRCity.json"));
        for (int i = 0; i < options1Items.size(); i++) {//遍历省份
            ArrayList<String> cityList = new ArrayList<>();//该省的城市列表（第二级）
            ArrayList<ArrayList<String>> province_AreaList = new ArrayList<>();//该省的所有地区列表（第三极）

            for (int j = 0; j < options1Items.get(i).cityList.size(); j++) {//遍历该省份的所有城市
                cityList.add(options1Items.get(i).cityList.get(j).name);//添加城市

                ArrayList<String> city_AreaList = new ArrayList<>();//该城市的所有地区列表

                for (int k = 0; k < options1Items.get(i).cityList.get(j).areaList.size(); k++) {//遍历该城市关联的所有地区

                    city_AreaList.add(options1Items.get(i).cityList.get(j).areaList.get(k).name);//添加地区
                }
                // Added once per city, even for a city with no areas, so index j here lines up
                // with index j in cityList.
                province_AreaList.add(city_AreaList);
            }

            //选项2中添加该省城市列表
            options2Items.add(cityList);

            //选项3中添加该省所有地区数据
            options3Items.add(province_AreaList);
        }
        // Sent even when parseData failed and already sent 3, so the partial or empty option lists
        // then count as loaded.
        mHandler.sendEmptyMessage(2);
    }

    /**
     * Created without a Looper argument while the activity is being constructed, so it runs on the
     * main thread; the worker thread uses it to hand progress updates back to the UI.
     */
    private Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case 1:
                    //子线程中解析省市区数据
                    if (thread == null) {//如果已创建就不再重新创建子线程了
                        thread = new Thread(() -> initCityFilterData());

                        thread.start();
                        // Shown right after the thread starts; message 2 or 3 later dismisses it.
                        showProgress("加载中", false);
                    }
                    break;
                case 2:
                    dismissProgress();
                    isLoadedCity = true;
                    break;
                // Sent by parseData when the JSON cannot be parsed.
                case 3:
                    dismissProgress();
                    break;
            }
        }
    };

    /**
     * Converts JSON array text into ProvinceBean objects, one per element, via Gson. On any
     * exception it sends message 3 and returns the elements parsed before the failure, so the
     * caller gets a possibly empty list rather than null.
     */
    public ArrayList<ProvinceBean> parseData(String result) {//Gson 解析
        ArrayList<ProvinceBean> detail = new ArrayList<>();
        try {
            JSONArray data = new JSONArray(result);
            Gson gson = new Gson();
            for (int i = 0; i < data.length(); i++) {
                ProvinceBean entity = gson.fromJson(data.optJSONObject(i).toString(), ProvinceBean.class);
                detail.add(entity);
            }
        } catch (Exception e) {
            e.printStackTrace();
            mHandler.sendEmptyMessage(3);
        }
        return detail;
    }

    @Override
    public View getLayoutId() {
        viewbind = ActivityChannelManagerBinding.inflate(getLayoutInflater());
        return viewbind.getRoot();
    }

    @Override
    public void initView() {
        myChannelAdapter = new ChannelAdapter(myChannelList);
        otherChannelAdapter = new ChannelAdapter(otherChannelList);

        viewbind.rvMyChannels.addItemDecoration(new SpaceItemDecoration(12));
        viewbind.rvMyChannels.setLayoutManager(new GridLayoutManager(this, 4));
        viewbind.rvMyChannels.setAdapter(myChannelAdapter);
        viewbind.rvAllChannels.addItemDecoration(new SpaceItemDecoration(12));
        viewbind.rvAllChannels.setLayoutManager(new GridLayoutManager(this, 4));
        viewbind.rvAllChannels.setAdapter(otherChannelAdapter);

        // Starts loading the city data in the background before the rest of the view is wired up.
        mHandler.sendEmptyMessage(1);
        // Drag reordering is attached only to the personal grid.
        ItemDragCallback itemDragCallback = new ItemDragCallback(myChannelAdapter);
        ItemTouchHelper itemTouchHelper = new ItemTouchHelper(itemDragCallback);
        itemTouchHelper.attachToRecyclerView(viewbind.rvMyChannels);
        otherChannelAdapter.setOnItemClickListener((adapter, view, position) -> {
            //点击时先在我的频道列表添加item，后将item从其它频道列表中移除
            refreshData(position);
        });

        initTitle(getString(R.string.channel_title));
        // The button label doubles as the mode flag. When it reads the edit text, a tap enters
        // editing; otherwise the tap leaves editing and saves both lists, which is where drag
        // reorders get persisted.
        viewbind.tvChannelEdit.setOnClickListener(v -> {
            //点击编辑按钮时，切换MyChannelAdapter到编辑模式
            if (viewbind.tvChannelEdit.getText().equals(getString(R.string.text_edit))) {
                myChannelAdapter.setEditing(true);
                viewbind.tvChannelEdit.setText(getString(R.string.text_confirm));
                myChannelAdapter.notifyDataSetChanged();
            } else {//点击完成按钮时，及时更新UI,改变MyChannelAdapter的显示模式。
                myChannelAdapter.setEditing(false);
                viewbind.tvChannelEdit.setText(getString(R.string.text_edit));
                myChannelAdapter.notifyDataSetChanged();
                MMKV.defaultMMKV().encode("mychannel", JSON.toJSONString(myChannelList));//将List<ChannelBean>转成字符串，保存到MMKV中
                MMKV.defaultMMKV().encode("otherchannel", JSON.toJSONString(otherChannelList));//将List<ChannelBean>转成字符串，保存到MMKV中
            }
        });
        //编辑状态下点击我的频道item，可将其移至其它频道列表。
        myChannelAdapter.setOnItemClickListener((adapter, view, position) -> {
            if (myChannelAdapter.isEditing()) {
                // Only channels whose default position is 2 can be moved out; the others stay in
                // the personal list while editing.
                if (myChannelList.get(position).getDefaultPosition() == 2) {
                    //点击item时，将选中的频道item添加到其它频道List中。
                    otherChannelList.add(myChannelList.get(position));
                    //notifyItemInserted(position)，会在有逐个Item的插入动画，效果好点。
                    otherChannelAdapter.notifyItemInserted(otherChannelList.size() - 1);
                    //移除我的频道item，notifyItemRemoved(position)，会在有逐个Item的消失动画，
                    // notifyDataSetChanged的话就没有动画效果。
                    myChannelList.remove(myChannelList.get(position));
                    myChannelAdapter.notifyItemRemoved(position);
                    //保存两个频道列表
                    MMKV.defaultMMKV().encode("mychannel", JSON.toJSONString(myChannelList));//将List<ChannelBean>转成字符串，保存到MMKV中
                    MMKV.defaultMMKV().encode("otherchannel", JSON.toJSONString(otherChannelList));//将List<ChannelBean>转成字符串，保存到MMKV中
                }
            }
        });
        // Reads the saved personal list under the same key that the click handlers write.
        tabList = (ArrayList<ChannelBean>) JSON.parseArray(MMKV.defaultMMKV().decodeString("mychannel"), ChannelBean.class);//从MMKV中读取我的频道列表
    }

    /**
     * Moves the tapped channel from the others grid to the end of the personal grid, then saves
     * both lists. The channel is appended before it is removed, so otherChannelList.get(position)
     * still refers to the tapped channel. For example, tapping index 1 of others [A,B,C] yields
     * personal [...,B] and others [A,C].
     */
    public void refreshData(int position) {
        //首先添加入我的频道列表
        myChannelList.add(otherChannelList.get(position));
        myChannelAdapter.notifyItemInserted(myChannelList.size() - 1);
        //其次再从其它频道列表中移除
        otherChannelList.remove(otherChannelList.get(position));
        otherChannelAdapter.notifyItemRemoved(position);

        MMKV.defaultMMKV().encode("mychannel", JSON.toJSONString(myChannelList));//将List<ChannelBean>转成字符串，保存到MMKV中
        MMKV.defaultMMKV().encode("otherchannel", JSON.toJSONString(otherChannelList));//将List<ChannelBean>转成字符串，保存到MMKV中
    }

    @Override
    public void initData() {
        // Replaces the list fields with the intent's lists, so the adapters built in initView are
        // pointed at these new instances through setNewInstance. The click handlers index into
        // these fields, so the fields and the adapters must hold the same objects.
        myChannelList = getIntent().getParcelableArrayListExtra(MYCHANNELS);
        otherChannelList = getIntent().getParcelableArrayListExtra(OTHERSCHANNELS);

        myChannelAdapter.setNewInstance(myChannelList);
        otherChannelAdapter.setNewInstance(otherChannelList);
        getServiceMenu();
    }

    /**
     * Fetches the service menu asynchronously; until it succeeds mMenus stays empty, and a failure
     * is only logged.
     */
    private void getServiceMenu() {
        ApiService.getServiceMenu(new ApiListener<ServiceCategoryBean>() {
            @Override
            public void onFailure(int errorCode, String errorText) {
                Log.e("ChannelManagerActivity:", errorText);
            }

            @Override
            public void onSuccessful(ServiceCategoryBean bean) {
                mMenus = bean.datas;
            }
        });
    }

    /**
     * Returns the children of the first menu entry carrying the service-order title, or null when
     * the menus have not arrived or no entry matches.
     */
    private List<ServiceCategoryDataBean> getServiceInfoTypes() {
        for (ServiceCategoryDataBean bean : mMenus) {
            if (bean.title.equals("服务点单")) {
                return bean.getChildren();
            }
        }
        return null;
    }

    @Override
    public void initListener() {
        viewbind.tvFeedback.setOnClickListener(v -> {
            // The dialog is built again on a tap while it still lacks service types and the menus
            // have since arrived; otherwise the existing dialog is reused.
            if (dialog == null || dialogTypes == null && getServiceInfoTypes() != null) {
                dialogTypes = getServiceInfoTypes();
                dialog = new MakeBillDialog(this, options1Items, options2Items, options3Items, this, dialogTypes);
            }
            dialog.show();
            // The submit listener is attached after show on each tap and forwards the dialog's
            // request to doMakeServiceBill.
            dialog.setListener(bean -> {
                doMakeServiceBill(bean);
            });
        });
    }

    /**
     * Submits the order; the dialog is dismissed only on success, so on failure it stays open and
     * the error text is shown as a toast.
     */
    private void doMakeServiceBill(BillRequestBean bean) {
        ApiService.doMakeServiceBill(bean, new ApiListener<BaseBean>() {
            @Override
            public void onFailure(int errorCode, String errorText) {
                ToastUtils.Companion.show(errorText);
            }

            @Override
            public void onSuccessful(BaseBean bean) {
                if (dialog != null) {
                    dialog.dismiss();
                }
                ToastUtils.Companion.show("提交成功");
            }
        });
    }

    /**
     * Starts the activity for a result, carrying both channel lists under the extra keys that
     * initData reads.
     */
    public static void go(Activity activity, ArrayList<ChannelBean> myChannelList, ArrayList<ChannelBean> otherChannelList, int requestCode) {
        Intent intent = new Intent(activity, ChannelManagerActivity.class);
        intent.putParcelableArrayListExtra(MYCHANNELS, myChannelList);
        intent.putParcelableArrayListExtra(OTHERSCHANNELS, otherChannelList);
        activity.startActivityForResult(intent, requestCode);
    }
}
