package com.adjust.sdk;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Stand-in for the Adjust attribution SDK (an ad-attribution service, not rebuilt here): it keeps the configuration,
 * whether the app is in the foreground and the events tracked on this device; nothing is sent anywhere, so no
 * Adjust device id (adid) is ever issued.
 */
public final class Adjust {
    private static AdjustConfig config;
    private static boolean resumed;
    private static final List<String> tracked = new ArrayList<>();

    private Adjust() {
    }

    public static void onCreate(AdjustConfig adjustConfig) {
        config = adjustConfig;
    }

    public static boolean isEnabled() {
        return config != null;
    }

    public static String getAdid() {
        return null;
    }

    public static void onResume() {
        resumed = true;
    }

    public static void onPause() {
        resumed = false;
    }

    public static void trackEvent(AdjustEvent event) {
        synchronized (tracked) {
            tracked.add(event.eventToken);
        }
    }

    public static List<String> getTrackedEvents() {
        synchronized (tracked) {
            return Collections.unmodifiableList(new ArrayList<>(tracked));
        }
    }
}
