// Stand-in for the Baidu map SDK (com.baidu.mapapi), a map renderer that can't run here: a text
// label on the map.
package com.baidu.mapapi.map;

import com.baidu.mapapi.model.LatLng;

public class Text extends Overlay {
    private final String text;
    public final int bgColor;
    public final int fontColor;
    public final int fontSize;

    Text(LatLng position, String text, int bgColor, int fontColor, int fontSize) {
        super(position);
        this.text = text;
        this.bgColor = bgColor;
        this.fontColor = fontColor;
        this.fontSize = fontSize;
    }

    public String getText() {
        return text;
    }
}
