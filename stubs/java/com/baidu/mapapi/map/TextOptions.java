// Stand-in for the Baidu map SDK (com.baidu.mapapi), a map renderer that can't run here.
package com.baidu.mapapi.map;

import com.baidu.mapapi.model.LatLng;

/**
 * Collects label settings, then builds a Text overlay from them for BaiduMap.addOverlay.
 */
public class TextOptions extends OverlayOptions {
    private LatLng position;
    private String text;
    private int bgColor;
    private int fontColor;
    private int fontSize;

    public TextOptions position(LatLng position) {
        this.position = position;
        return this;
    }

    public TextOptions text(String text) {
        this.text = text;
        return this;
    }

    public TextOptions bgColor(int color) {
        bgColor = color;
        return this;
    }

    public TextOptions fontColor(int color) {
        fontColor = color;
        return this;
    }

    public TextOptions fontSize(int size) {
        fontSize = size;
        return this;
    }

    @Override
    Overlay build() {
        return new Text(position, text, bgColor, fontColor, fontSize);
    }
}
