package hilt;

import com.yh.dbj.WebViewActivity;
import app.core.SharedPreferencesManager;

/**
 * Entry point the activity component implements so that Hilt_WebViewActivity can have its
 * WebViewActivity members injected.
 */
public interface WebViewActivityInjector {
    void injectWebViewActivity(WebViewActivity activity);

    static void injectSharedPreferencesManager(WebViewActivity instance, SharedPreferencesManager sharedPreferencesManager) {
        instance.setLegacyBinding(sharedPreferencesManager);
    }
}
