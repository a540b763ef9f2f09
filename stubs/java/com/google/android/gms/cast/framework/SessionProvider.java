package com.google.android.gms.cast.framework;

/** Stand-in for Google Cast's session provider type (Play services are not served by any registry here). */
public abstract class SessionProvider {
}
