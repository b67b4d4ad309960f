// Stand-in for the analytics SDK (com.calbedor.ta), which can't be had here: events are only logged.
package com.calbedor.ta;

import android.util.Log;

import com.calbedor.ta.entity.TRSAccountEventType;
import com.calbedor.ta.entity.TRSOperationInfo;
import com.calbedor.ta.entity.TRSUserAccount;

import java.util.HashMap;
import java.util.Map;

/**
 * Stand-in for the analytics service, which can't be had here: no server, the recorder logs every
 * event it is given.
 */
public class TAController {
    private static Recorder recorder;

    /**
     * Run once when the app starts, before any event is recorded.
     */
    public static void init() {
        recorder = new Recorder();
    }

    public static Recorder getRecorder() {
        return recorder;
    }

    public static class Recorder {
        private static final String TAG = "TARecorder";
        /**
         * Pages started and not yet ended, by page name.
         */
        private final Map<String, TRSOperationInfo> openPages = new HashMap<>();

        public void onEvent(String eventId, Map<String, Object> extras) {
            TRSOperationInfo info = new TRSOperationInfo(eventId);
            info.putAll(extras);
            record(info);
        }

        public void onPageStart(String page) {
            openPages.put(page, new TRSOperationInfo(page));
        }

        /**
         * Records the page with the milliseconds since its onPageStart.
         */
        public void onPageEnd(String page, Map<String, Object> extras) {
            TRSOperationInfo info = openPages.remove(page);
            if (info == null) {
                info = new TRSOperationInfo(page);
            }
            info.calDuration();
            info.putAll(extras);
            record(info);
        }

        public void onEvent(TRSAccountEventType type, TRSUserAccount account) {
            TRSOperationInfo info = new TRSOperationInfo(type.name());
            info.setObjectID(account.uid());
            info.setObjectName(account.name());
            if (account.extras() != null) {
                info.putAll(account.extras());
            }
            record(info);
        }

        private void record(TRSOperationInfo info) {
            Log.d(TAG, info.toString());
        }
    }
}
