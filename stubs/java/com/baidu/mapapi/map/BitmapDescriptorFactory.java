// Stand-in for the Baidu map SDK (com.baidu.mapapi), a map renderer that can't run here.
package com.baidu.mapapi.map;

public class BitmapDescriptorFactory {
    public static BitmapDescriptor fromResource(int resId) {
        return new BitmapDescriptor(resId);
    }
}
