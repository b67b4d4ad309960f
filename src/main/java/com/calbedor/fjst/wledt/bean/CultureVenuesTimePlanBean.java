/*
 * Holds one venue time plan: its date, displayed time, people counts, status, review, start and
 * end datetimes, and a list of time strings.
 */
package com.calbedor.fjst.wledt.bean;

import com.calbedor.fjst.wledt.base.BaseBean;

import java.util.List;

/** 场所时间设置
 */
public class CultureVenuesTimePlanBean extends BaseBean {

    public String planId;
    public String settingId;
    public String planDate;
    public String planShowTime;
    /**
     * peopleNumber and planPeopleNumber are separate ints, and nothing here links one to the
     * other.
     */
    public int peopleNumber;
    public String planStatus;
    public String planStartDatetime;
    public String planEndDatetime;
    public Object createTime;
    public String planReview;
    public int planPeopleNumber;
    public String venuesId;
    public List<String> planTime;

}
