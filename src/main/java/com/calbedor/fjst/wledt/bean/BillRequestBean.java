/*
 * Serializable, so an item from the consultation list can be passed whole. Every field is a public
 * String, codes and the start time included, and all of them start null. Twelve of the sixteen
 * fields have setters; serviceInfoType, teacherId, descontent and menuName can only be set
 * directly.
 */
package com.calbedor.fjst.wledt.bean;

import com.calbedor.fjst.wledt.api.ApiBaseBean;

import java.io.Serializable;

/**
 * 服务征询(点单)请求参数，也是我的征询列表的一项。
 * Fields are public; the setters serve callers that set them Java-style.
 */
public class BillRequestBean extends ApiBaseBean implements Serializable {

    public String orgName;//机构名称
    public String orgPhone;//联系电话
    public String orgAddress;//机构地址
    public String startTime;//使用时间
    /**
     * Province, city and district are kept as three separate strings, each with its own setter.
     */
    public String province;
    public String city;
    public String district;
    /**
     * Held as text, so a caller passes "1", "2" or "3" rather than a number.
     */
    public String serviceType;//1 服务点单 2 服务项目 3 名师
    public String serviceInfoId;
    public String serviceInfoType;
    public String teacherId;
    public String truename;
    public String mobilePhone;
    public String descontent;//描述
    public String remark;
    public String menuName;//征询类型

    public void setOrgName(String orgName) {
        this.orgName = orgName;
    }

    public void setOrgPhone(String orgPhone) {
        this.orgPhone = orgPhone;
    }

    public void setOrgAddress(String orgAddress) {
        this.orgAddress = orgAddress;
    }

    public void setStartTime(String startTime) {
        this.startTime = startTime;
    }

    public void setProvince(String province) {
        this.province = province;
    }

    public void setMobilePhone(String mobilePhone) {
        this.mobilePhone = mobilePhone;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public void setServiceType(String serviceType) {
        this.serviceType = serviceType;
    }

    public void setDistrict(String district) {
        this.district = district;
    }

    public void setServiceInfoId(String serviceInfoId) {
        this.serviceInfoId = serviceInfoId;
    }

    public void setTruename(String truename) {
        this.truename = truename;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }
}
