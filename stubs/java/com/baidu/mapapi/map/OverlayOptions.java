// Stand-in for the Baidu map SDK (com.baidu.mapapi), a map renderer that can't run here: what
// BaiduMap.addOverlay builds an overlay from.
package com.baidu.mapapi.map;

public abstract class OverlayOptions {
    abstract Overlay build();
}
