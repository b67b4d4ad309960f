/*
 * Holds one venue's booking-time settings together with the yard they apply to, as a flat set of
 * public fields with no logic. createTime, updateTime, minPlanDate, maxPlanDate and cultureVenues
 * are typed Object, so whatever value is assigned is kept as is, and callers must check the
 * runtime type before using it. yardAppendixList holds CoverImgBean entries.
 */
package com.calbedor.fjst.wledt.bean;

import com.calbedor.fjst.wledt.base.BaseBean;

import java.util.List;

/**
 * @ des:文展场馆实体
 */
public class CultureVenuesTimeSettingBean extends BaseBean {

    /**
     * cityName : 所属城市名称
     * districtName : 所属县(区)名称
     * settingDay : 设置日期
     * settingReview : 是否需要审核
     * settingStatus : 发布状态
     */

    public String city;
    public String cityName;
    public String createBy;
    public Object createTime;
    public Object cultureVenues;
    public String district;
    public String districtName;
    public Object maxPlanDate;
    public Object minPlanDate;
    public String remark;
    public String settingDay;
    public int settingDayNumber;
    public int settingDayRange;
    public String settingHolidayDay;
    public String settingId;
    public int settingPeopleNumber;
    public String settingReview;
    public String settingStatus;
    public String settingTime;
    public String settingType;
    public String updateBy;
    public Object updateTime;
    public String venuesId;
    public List<CoverImgBean> yardAppendixList;
    public String yardContent;
    public String yardDevice;
    public String yardName;
    public String yardType;
}
