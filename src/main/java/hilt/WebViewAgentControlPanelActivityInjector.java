package hilt;

import com.yh.dbj.WebViewAgentControlPanelActivity;
import app.core.SharedPreferencesManager;

/**
 * Entry point the activity component implements so that Hilt_WebViewAgentControlPanelActivity can have its
 * WebViewAgentControlPanelActivity members injected; the static methods set each injected field.
 */
public interface WebViewAgentControlPanelActivityInjector {
    void injectWebViewAgentControlPanelActivity(WebViewAgentControlPanelActivity activity);

    static void injectSharedPreferencesManager(WebViewAgentControlPanelActivity instance, SharedPreferencesManager sharedPreferencesManager) {
        instance.sharedPreferencesManager = sharedPreferencesManager;
    }
}
