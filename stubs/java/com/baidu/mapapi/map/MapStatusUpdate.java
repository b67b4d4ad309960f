// Stand-in for the Baidu map SDK (com.baidu.mapapi), a map renderer that can't run here: a move of
// the map's centre.
package com.baidu.mapapi.map;

import com.baidu.mapapi.model.LatLng;

public class MapStatusUpdate {
    final LatLng target;

    MapStatusUpdate(LatLng target) {
        this.target = target;
    }
}
