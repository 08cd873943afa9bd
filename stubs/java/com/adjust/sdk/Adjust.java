// Stand-in for the Adjust SDK (com.adjust.sdk, not served), written from the app's callers.
// Nothing is tracked remotely: events are only written to the debug log.
package com.adjust.sdk;

import android.util.Log;

public final class Adjust {
    private Adjust() {
    }

    public static void trackEvent(AdjustEvent event) {
        if (event != null) {
            Log.d("Adjust", "event " + event.eventToken + " " + event.callbackParameters);
        }
    }
}
