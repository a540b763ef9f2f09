package com.yh.dbj.utils.cast

import android.content.Context
import com.google.android.gms.cast.framework.CastOptions
import com.google.android.gms.cast.framework.OptionsProvider
import com.google.android.gms.cast.framework.SessionProvider

class CastOptionsProvider : OptionsProvider {

    override fun getCastOptions(context: Context): CastOptions =
        CastOptions.Builder()
            .setReceiverApplicationId("CC1AD845")
            .build()

    /**
     * Returning null means no session providers are added beyond the Cast one built from these
     * options.
     */
    override fun getAdditionalSessionProviders(context: Context): List<SessionProvider>? = null
}
