package com.bradavio.konapayment.sdk.timer;

import java.util.HashMap;
import java.util.Map;
import java.util.Timer;

/** The SDK's pending timeouts, one per card id and kind (e.g. TYPE_DELETE, TYPE_DP_COMPLETE). */
public class TimerManager {
    private static final TimerManager INSTANCE = new TimerManager();
    private final Map<String, Timer> timers = new HashMap<>();

    public static TimerManager getInstance() {
        return INSTANCE;
    }

    /** Cancels the pending timeout of the given kind for the card, if one is running. */
    public synchronized void removeTimer(String id, String type) {
        Timer timer = timers.remove(id + ":" + type);
        if (timer != null) {
            timer.cancel();
        }
    }
}
