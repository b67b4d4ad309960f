package com.calbedor.fjst.wledt.activity

import com.calbedor.fjst.wledt.api.ApiListener
import com.calbedor.fjst.wledt.bean.LocationAreaBean
import com.calbedor.fjst.wledt.util.ToastUtils
import com.tencent.mmkv.MMKV

/**
 * Caches the area list under "areaslocation", which the location callback and
 * LocationSelectActivity read, then starts locating.
 */
class LocationAreaListener(private val activity: MainActivity) : ApiListener<LocationAreaBean> {
    override fun onFailure(code: Int, msg: String) {
        ToastUtils.show(msg)
    }

    override fun onSuccessful(obj: LocationAreaBean) {
        MMKV.defaultMMKV().encode("areaslocation", obj)
        activity.initBaiduMap()
    }
}
