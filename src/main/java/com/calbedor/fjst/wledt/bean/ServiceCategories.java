/*
 * Models a category-list response as a result code, a message and a list of DataBean entries, each
 * describing one dictionary-style item with its code, sort order, label, value, type, and parent
 * and child links.
 */
package com.calbedor.fjst.wledt.bean;

import java.io.Serializable;
import java.util.List;

/**
 * 服务分类
 */
public class ServiceCategories implements Serializable {

    public int code;
    public String msg;
    public List<DataBean> data;

    /**
     * DataBean and its nested ParamsBean both implement Serializable so the whole object graph can
     * be serialized; the children list and its elements must also be serializable at runtime.
     */
    public static class DataBean implements Serializable {

        public String searchValue;
        public String createBy;
        public String createTime;
        public String updateBy;
        public Object updateTime;
        public String remark;
        public String parentName;
        public ParamsBean params;
        public int dictCode;
        public int dictSort;
        public String dictLabel;
        public String dictValue;
        public String dictType;
        public String cssClass;
        public String listClass;
        public String isDefault;
        public String status;
        public String dataScope;
        public String beginTime;
        public String endTime;
        public int parentId;
        public List<?> children;
        public boolean hasChildren;
        public int provinceParentId;

        public static class ParamsBean implements Serializable {
        }
    }
}
