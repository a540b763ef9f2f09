package com.google.android.gms.cast.framework;

import android.content.Context;

import java.util.List;

/** Stand-in for Google Cast's options provider interface, which the manifest's meta-data names. */
public interface OptionsProvider {
    CastOptions getCastOptions(Context context);

    List<SessionProvider> getAdditionalSessionProviders(Context context);
}
