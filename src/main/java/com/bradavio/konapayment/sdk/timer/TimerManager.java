package com.bradavio.konapayment.sdk.timer;

import java.util.HashMap;
import java.util.Map;
import java.util.Timer;

/**
 * Holds the SDK's pending timers by id and type; a handled push message removes the one it
 * completes.
 */
public class TimerManager {

    private static TimerManager instance;

    private final Map<String, Timer> timers = new HashMap<>();

    private TimerManager() {
    }

    public static synchronized TimerManager getInstance() {
        if (instance == null) {
            instance = new TimerManager();
        }
        return instance;
    }

    /**
     * The key is type, a colon, then id; type "push" with id "7" gives "push:7". A key with no
     * timer is a no-op.
     */
    public synchronized void removeTimer(String id, String type) {
        Timer timer = timers.remove(type + ":" + id);
        if (timer != null) {
            timer.cancel();
        }
    }
}
