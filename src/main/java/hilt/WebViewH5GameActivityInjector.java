package hilt;

import com.yh.dbj.WebViewH5GameActivity;
import app.core.SharedPreferencesManager;
import app.core.SignalrHubClient;

/**
 * Entry point the activity component implements so that Hilt_WebViewH5GameActivity can have its
 * WebViewH5GameActivity members injected; the static methods set each injected field.
 */
public interface WebViewH5GameActivityInjector {
    void injectWebViewH5GameActivity(WebViewH5GameActivity activity);

    static void injectSharedPreferencesManager(WebViewH5GameActivity instance, SharedPreferencesManager sharedPreferencesManager) {
        instance.sharedPreferencesManager = sharedPreferencesManager;
    }

    static void injectSignalrHubClient(WebViewH5GameActivity instance, SignalrHubClient signalrHubClient) {
        instance.signalrHubClient = signalrHubClient;
    }
}
