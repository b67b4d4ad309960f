/*
 * Collects the optional query fields of a request on top of ApiBaseBean; callers fill only the
 * fields an endpoint needs and leave the rest null or zero.
 */
package com.calbedor.fjst.wledt.bean;

import com.calbedor.fjst.wledt.api.ApiBaseBean;

import java.util.HashMap;
import java.util.Map;

/**
 * 服务
 */
public class ServiceRequest extends ApiBaseBean {

    /**
     * 经纬度
     */
    public String latitude;
    public String longitude;

    public String activityType;
    public String activityType2;
    /**
     * Unset int fields such as this one read as 0, not null.
     */
    public int pageNum;
    public int pageSize;
    public String serviceId;
    public String serviceTitle;
    public String applyStatus;
    public String status;
    public String enrollStatus;
    public String activityId;
    public String settingId;
    public String city;
    public int page;
    public String url;
    public String venuesId;
    public String venuesName;
    public String venuesType;
    public String yardType;
    public String yardName;
    public String dictType;
    public String dictValuel;
    public int size;
    public String activityTitle;
    public String orderByViewCount;

    /**
     * Starts as an empty HashMap so callers can add extra entries without a null check.
     */
    public Map<String, String> params = new HashMap<>();

}
