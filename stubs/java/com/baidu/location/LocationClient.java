// Stand-in for the Baidu location SDK (com.baidu.location), a positioning device that can't run
// here: start() reports one fix to the registered listeners on the main looper. The position is a
// setting of the host, the system properties location.city, location.latitude and
// location.longitude (default 福州市, 26.08, 119.28); the city is only given when the option asks
// for the address.
package com.baidu.location;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import java.util.ArrayList;
import java.util.List;

public class LocationClient {
    private final List<BDAbstractLocationListener> listeners = new ArrayList<>();
    private final Handler handler = new Handler(Looper.getMainLooper());
    private LocationClientOption option = new LocationClientOption();

    public LocationClient(Context context) {
    }

    public void registerLocationListener(BDAbstractLocationListener listener) {
        listeners.add(listener);
    }

    public void setLocOption(LocationClientOption option) {
        this.option = option;
    }

    public void start() {
        handler.post(() -> {
            BDLocation location = new BDLocation(
                    option.isNeedAddress ? System.getProperty("location.city", "福州市") : null,
                    Double.parseDouble(System.getProperty("location.latitude", "26.08")),
                    Double.parseDouble(System.getProperty("location.longitude", "119.28")));
            for (BDAbstractLocationListener l : new ArrayList<>(listeners)) l.onReceiveLocation(location);
        });
    }

    public void stop() {
        handler.removeCallbacksAndMessages(null);
    }
}
