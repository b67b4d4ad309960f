/*
 * Holds one location result as values set once in the constructor: the city the user chose, the
 * city actually used, and the coordinates. No setter exists, so nothing changes them afterwards.
 */
package com.calbedor.fjst.wledt.event;

/**
 * 定位/选择城市事件 (sticky)
 */
public class MapEvent {

    /**
     * 用户选择的城市, 未选择时为空
     */
    private String cityName;
    /**
     * 实际使用的城市
     */
    private String trueCity;
    private double latitude;
    private double longitude;

    /**
     * Values are stored as given, with no null or range check.
     */
    public MapEvent(String cityName, String trueCity, double latitude, double longitude) {
        this.cityName = cityName;
        this.trueCity = trueCity;
        this.latitude = latitude;
        this.longitude = longitude;
    }

    public String getCityName() {
        return cityName;
    }

    public String getTrueCity() {
        return trueCity;
    }

    public double getLatitude() {
        return latitude;
    }

    public double getLongitude() {
        return longitude;
    }
}
