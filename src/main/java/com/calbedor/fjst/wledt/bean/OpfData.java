/*
 * Serializable holder for a book's title, cover, ncx entry, parent path and spine list. Every
 * string but parentPath starts empty, and spine starts as an empty mutable list.
 */
package com.calbedor.fjst.wledt.bean;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class OpfData implements Serializable {
    public String parentPath;
    public String title = "";//书籍名称
    public String cover = "";
    public String ncx = "";//书籍 ncx 文件
    public List<String> spine = new ArrayList<>();//ncx与.html 的映射

    @Override
    public String toString() {
        return "OpfData{" +
                "title='" + title + '\'' +
                ", cover='" + cover + '\'' +
                ", ncx='" + ncx + '\'' +
                ", parentPath='" + parentPath + '\'' +
                ", spine=" + spine +
                '}';
    }
}
