/*
 * Wide public-field record covering activity, enrollment, venue booking and volunteer service
 * data. Any field left unset stays null, 0 or false. Many numeric-looking values, such as counts,
 * coordinates and times, are strings, so readers must parse them.
 */
package com.calbedor.fjst.wledt.bean;

import com.calbedor.fjst.wledt.base.BaseBean;

import java.util.List;

public class RowsBean extends BaseBean {

    public int activityId;
    public String activityTitle;
    public String activityPlace;
    public String activityType;
    public String activityTypeName;
    public String activityContent;
    public String activityEndTime;
    public String activityRemind;
    public String activityIsenroll;
    public String activityIsreview;
    public String activityLimitTimes;
    public String activityNotice;
    public String activityOpenComment;
    public String activityOrganizer;
    public String activityVerifiedBad;
    public String activityVerifiedVolunteer;
    public String activitySigninEndTime;
    public String activitySigninStartTime;
    public String activityStartTime;
    public String activityState;
    public String activityStateName;   //活动状态
    public String address;//地址2
    public String ageLimitState;
    public int ageLowerLimit;
    public int ageUpperLimit;
    public String applyId;
    public String applyStatus;
    public String applyStatusName;
    public String applyUserMobile;
    public String applyUserName;
    public String areaName;//区域2
    /**
     * appendix, coverImg and the venue sub-objects are typed beans, while coverImage is a separate
     * plain string; the two cover fields are not linked.
     */
    public List<AppendixDataBean> appendix;
    public int capacity;
    public String city;//城市
    public String cityName;//城市
    public String contactName;//联系人2
    public String contactPhone;//联系电话
    public CoverImgBean coverImg;
    public String coverImage;//封面图
    public CultureVenuesBean cultureVenues;
    public CultureVenuesTimePlanBean cultureVenuesTimePlan;
    public CultureVenuesTimeSettingBean cultureVenuesTimeSetting;
    public String declarationClause;//免责声明
    public String district;//县区
    public String districtName;//县区
    public String enrollEndTime;//结束报名
    /**
     * enrollNumber is a String while limitNumber and capacity are ints, so comparing them needs a
     * conversion first.
     */
    public String enrollNumber;//报名人数2
    public String enrollStartTime;//开始报名
    public String enrollStatus;//报名状态状态
    public String enrollStatusName;//报名状态
    public String enrollType;
    public String groupId;
    public boolean hasAgeLimit;
    public String info;//活动简介
    /**
     * Latitude and longitude are strings, so a blank or non-numeric value throws
     * NumberFormatException when parsed with Double.parseDouble.
     */
    public String latitude;//纬度
    public int limitNumber;
    public String longitude;//经度
    /**
     * The wildcard element type means entries can only be read as Object without a cast.
     */
    public List<?> enrollTypes;
    public String memberId;
    public String openTime;//活动进行时间
    public String phone;//联系电话2
    public String planId;//发布计划
    public String remark;//备注
    public String reviewOption;//报名选项
    public String reviewStatus;//审核状态
    public String reviewTime;//审核时间
    public String reviewUser;//审核人
    public String statusName;//状态2
    public String updateBy;//更新人
    public String updateTime;//更新时间
    public String updateUser;
    public String venuesName;//预约名称
    public int venuesOrder;
    public int venuesType;
    /**
     * Each inner list is one time slot given as strings; both the outer and inner lists are null
     * until set.
     */
    public List<List<String>> settingTimeObject;//时间段
    public String yardName;//场地名称
    /**
     * Set to 0 explicitly, so a newly built object reads as the first listed state until something
     * assigns another value.
     */
    public int status = 0; //0 - 未开始 1 - 报名中 2 - 已报名 3 - 已开始 4 - 已完成 5 - 已取消
    public int sameUserLimit;
    public String trueName;
    public String createBy;
    public String createTime;
    public String createUser;
    public String venuesDistanceString;

    //四个开放时间数据
    public String settingId;  //场馆配置id
    public String settingTime;  //开放时间
    public String venuesTypeName;   //场馆类型
    public String venuesId;
    public String yardType;
    public String artType;
    public String yardArea;      //场地面积
    public String yardDevice;
    public String yardTypeName;

    //其他数据
    public double venuesDistance;
    public String serviceStartTime;   //志愿服务时间
    public String servicePlace;   //活动地点
    public String serviceContent;   //志愿服务内容
    public String serviceTitle;   //志愿服务主题
    public String serviceId;
    public String serviceEndTime;   //志愿服务时间


    //报名时场馆时间
    public List<YardBean> yardAppendixList;
    public List<String> yardDeviceObject;
    public String artTypeName;
    public String settingPeopleNumber;  //允许同行者数量
}
