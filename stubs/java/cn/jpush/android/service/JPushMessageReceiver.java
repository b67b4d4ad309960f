// Stand-in for the JPush SDK (cn.jpush.android), a push service that can't run here: the receiver
// the SDK hands its results to. The app's subclass handles none, so nothing is dispatched.
package cn.jpush.android.service;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

public class JPushMessageReceiver extends BroadcastReceiver {
    @Override
    public void onReceive(Context context, Intent intent) {
    }
}
