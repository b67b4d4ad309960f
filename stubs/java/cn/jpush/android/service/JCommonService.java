// Stand-in for the JPush SDK (cn.jpush.android), a push service that can't run here: the service
// the SDK runs its connection in. There is no push server, so it offers no binding.
package cn.jpush.android.service;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

public class JCommonService extends Service {
    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
