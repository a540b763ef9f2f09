package hilt;

import com.yh.dbj.WebViewCustomServiceActivity;
import app.core.SharedPreferencesManager;

/**
 * Entry point the activity component implements so that Hilt_WebViewCustomServiceActivity can have its
 * WebViewCustomServiceActivity members injected; the static methods set each injected field.
 */
public interface WebViewCustomServiceActivityInjector {
    void injectWebViewCustomServiceActivity(WebViewCustomServiceActivity activity);

    static void injectSharedPreferencesManager(WebViewCustomServiceActivity instance, SharedPreferencesManager sharedPreferencesManager) {
        instance.sharedPreferencesManager = sharedPreferencesManager;
    }
}
