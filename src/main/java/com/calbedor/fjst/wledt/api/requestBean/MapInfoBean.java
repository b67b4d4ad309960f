/*
 * Request body for venues near a point within an area. lat, lng and area are kept as strings.
 */
package com.calbedor.fjst.wledt.api.requestBean;

import com.calbedor.fjst.wledt.api.ApiBaseBean;

/**
 * 地图场馆请求参数
 */
public class MapInfoBean extends ApiBaseBean {

    public String lat;
    public String lng;
    public String area;

    public MapInfoBean(String lat, String lng, String area) {
        this.lat = lat;
        this.lng = lng;
        this.area = area;
    }

    /**
     * This form leaves lng null and sets only lat and area.
     */
    public MapInfoBean(String lat, String area) {
        this.lat = lat;
        this.area = area;
    }
}
