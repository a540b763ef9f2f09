package hilt;

import com.yh.dbj.WebViewH5Activity;
import app.core.SharedPreferencesManager;

/**
 * Entry point the activity component implements so that Hilt_WebViewH5Activity can have its
 * WebViewH5Activity members injected; the static methods set each injected field.
 */
public interface WebViewH5ActivityInjector {
    void injectWebViewH5Activity(WebViewH5Activity activity);

    static void injectSharedPreferencesManager(WebViewH5Activity instance, SharedPreferencesManager sharedPreferencesManager) {
        instance.sharedPreferencesManager = sharedPreferencesManager;
    }
}
