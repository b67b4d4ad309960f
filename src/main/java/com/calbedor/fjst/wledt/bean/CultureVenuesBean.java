/*
 * Holds one venue's full record: location including coordinates, contact, type, review and status
 * values, creator and attachments. All fields are public and can be written directly.
 */
package com.calbedor.fjst.wledt.bean;

import com.calbedor.fjst.wledt.base.BaseBean;

import java.util.List;

/** 场所数据
 */
public class CultureVenuesBean extends BaseBean {

    public int venuesId;
    public String venuesName;
    public String city;
    public String cityName;
    public String district;
    public String districtName;
    public String address;
    /**
     * Latitude and longitude are stored as strings, so they must be parsed before any distance or
     * map calculation.
     */
    public String latitude;
    public String longitude;
    public String phone;
    public int venuesType;
    public String venuesTypeName;
    public String contact;
    public String contactPhone;
    public String openTime;
    public String reviewStatus;
    public int venuesOrder;
    /**
     * coverImg and createTime are typed Object, so callers must check the runtime type before
     * casting.
     */
    public Object coverImg;
    public String travelLine;
    public int status;
    public String info;
    public int createUser;
    public String createUserName;
    public Object createTime;
    public int groupId;
    /**
     * appendix is a List of unknown element type and can hold anything.
     */
    public List<?> appendix;
}
