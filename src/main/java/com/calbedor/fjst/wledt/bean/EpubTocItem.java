package com.calbedor.fjst.wledt.bean;

import java.io.Serializable;

/**
 * Epub 目录项 (ncx navPoint)
 */
public class EpubTocItem implements Serializable {
    public String title;//章节名称
    public String path;//章节文件路径
}
