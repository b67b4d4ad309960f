/*
 * Record holding both a list of string ids and a single int id, plus name, type, description,
 * cover and url; the list is null until assigned.
 */
package com.calbedor.fjst.wledt.bean;

import com.calbedor.fjst.wledt.api.ApiBaseBean;

import java.util.List;

public class PostIdBean extends ApiBaseBean {
    public String description;
    public String cover;
    public List<String> ids;
    public String name;
    public int type;
    public String url;
    public int id;
}
