package com.adjust.sdk;

import android.content.Context;

/** Stand-in for the Adjust attribution SDK's configuration (the SDK is not served by any registry here). */
public class AdjustConfig {
    final Context context;
    final String appToken;
    final String environment;

    public AdjustConfig(Context context, String appToken, String environment) {
        this.context = context;
        this.appToken = appToken;
        this.environment = environment;
    }
}
