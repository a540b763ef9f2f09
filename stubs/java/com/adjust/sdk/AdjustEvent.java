package com.adjust.sdk;

/** Stand-in for an Adjust attribution event: a token the app tracks. */
public class AdjustEvent {
    final String eventToken;

    public AdjustEvent(String eventToken) {
        this.eventToken = eventToken;
    }
}
