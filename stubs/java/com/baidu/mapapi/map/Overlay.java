// Stand-in for the Baidu map SDK (com.baidu.mapapi), a map renderer that can't run here: something
// placed on the map at a point.
package com.baidu.mapapi.map;

import com.baidu.mapapi.model.LatLng;

public class Overlay {
    final LatLng position;

    Overlay(LatLng position) {
        this.position = position;
    }

    public LatLng getPosition() {
        return position;
    }
}
