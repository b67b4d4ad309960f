/*
 * Holds four string fields, appFile, name, filePath and uid, beside BaseBean.
 */
package com.calbedor.fjst.wledt.bean;

import com.calbedor.fjst.wledt.base.BaseBean;

public class YardBean extends BaseBean {

    public String appFile;
    public String name;
    public String filePath;
    public String uid;

}
