// Stand-in for the JPush SDK (cn.jpush.android), a push service that can't run here: there is no
// push server, so init and the alias calls only log (in debug mode).
package cn.jpush.android.api;

import android.content.Context;
import android.util.Log;

public class JPushInterface {
    private static boolean debug;

    public static void setDebugMode(boolean debugMode) {
        debug = debugMode;
    }

    public static void init(Context context) {
        if (debug) Log.d("JPush", "init " + context.getPackageName());
    }

    public static void setAlias(Context context, int sequence, String alias) {
        if (debug) Log.d("JPush", "setAlias #" + sequence + " " + alias);
    }

    public static void deleteAlias(Context context, int sequence) {
        if (debug) Log.d("JPush", "deleteAlias #" + sequence);
    }
}
