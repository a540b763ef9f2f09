package app.core

import android.content.Context
import android.content.ContextWrapper
import android.content.res.Configuration
import com.yh.dbj.AppLifecycleManager
import java.util.Locale

/**
 * A context whose resources speak the language the user chose (AppLifecycleManager.locale, read from the
 * preferences at start): the activities wrap their base context with it and the app keeps its
 * application context so wrapped, so getString gives the chosen language everywhere.
 */
class LocaleContextWrapper(base: Context) : ContextWrapper(base) {

    companion object {
        val instance get() = this

        fun wrap(context: Context): ContextWrapper {
            if (!AppLifecycleManager.hasLocale) return LocaleContextWrapper(context)
            val locale: Locale = AppLifecycleManager.locale.locale
            Locale.setDefault(locale)
            val configuration = Configuration(context.resources.configuration)
            configuration.setLocale(locale)
            configuration.setLayoutDirection(locale)
            return LocaleContextWrapper(context.createConfigurationContext(configuration))
        }
    }
}
