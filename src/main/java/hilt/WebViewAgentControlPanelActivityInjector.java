package hilt;

import com.yh.dbj.WebViewAgentControlPanelActivity;

/**
 * Entry point the activity component implements so that Hilt_WebViewAgentControlPanelActivity can have its
 * WebViewAgentControlPanelActivity members injected.
 */
public interface WebViewAgentControlPanelActivityInjector {
    void injectWebViewAgentControlPanelActivity(WebViewAgentControlPanelActivity activity);
}
