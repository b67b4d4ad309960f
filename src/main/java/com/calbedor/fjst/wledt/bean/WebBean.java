/*
 * Pairs a title with a url; the only constructor sets both, and both stay publicly writable.
 */
package com.calbedor.fjst.wledt.bean;

import java.io.Serializable;

public class WebBean implements Serializable {

    public String title;
    public String url;

    public WebBean(String title, String url) {
        this.title = title;
        this.url = url;
    }
}
