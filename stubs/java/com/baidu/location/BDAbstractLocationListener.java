// Stand-in for the Baidu location SDK (com.baidu.location), a positioning device that can't run
// here: receives each location fix.
package com.baidu.location;

public abstract class BDAbstractLocationListener {
    public abstract void onReceiveLocation(BDLocation location);
}
