/*
 * Holds a city's code, name and its list of AreaBean districts.
 */
package com.calbedor.fjst.wledt.bean;

import java.io.Serializable;
import java.util.List;

/**位置筛选
 */
public class CityBean implements Serializable {

    public String code;
    public String name;
    public List<AreaBean> areaList;

}
