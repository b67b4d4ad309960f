/*
 * Points are grouped by venue type under data. Each point has an id, a title and a lat/lng
 * position held as strings.
 */
package com.calbedor.fjst.wledt.bean;

import com.calbedor.fjst.wledt.base.BaseBean;

import java.util.List;

/**
 * 文化地图场馆点位
 */
public class MapBean extends BaseBean {

    public List<DataBean> data;

    public static class DataBean {
        public String type;//61 图书馆 62 文化馆
        public List<PointsBean> points;

        public static class PointsBean {
            public String id;
            public String title;
            public PositionBean position;
        }
    }

    public static class PositionBean {
        public String lat;
        public String lng;
    }
}
