// Stand-in for the Baidu map SDK (com.baidu.mapapi), a map renderer that can't run here: a marker
// icon, kept as its drawable resource.
package com.baidu.mapapi.map;

public class BitmapDescriptor {
    public final int resId;

    BitmapDescriptor(int resId) {
        this.resId = resId;
    }
}
