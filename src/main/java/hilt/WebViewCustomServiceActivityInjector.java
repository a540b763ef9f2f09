package hilt;

import com.yh.dbj.WebViewCustomServiceActivity;

/**
 * Entry point the activity component implements so that Hilt_WebViewCustomServiceActivity can have its
 * WebViewCustomServiceActivity members injected.
 */
public interface WebViewCustomServiceActivityInjector {
    void injectWebViewCustomServiceActivity(WebViewCustomServiceActivity activity);
}
