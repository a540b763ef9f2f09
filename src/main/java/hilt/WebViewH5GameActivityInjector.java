package hilt;

import com.yh.dbj.WebViewH5GameActivity;

/**
 * Entry point the activity component implements so that Hilt_WebViewH5GameActivity can have its
 * WebViewH5GameActivity members injected.
 */
public interface WebViewH5GameActivityInjector {
    void injectWebViewH5GameActivity(WebViewH5GameActivity activity);
}
