package hilt;

import com.yh.dbj.ForgetPasswordProcessActivity;

/**
 * Entry point the activity component implements so that Hilt_ForgetPasswordProcessActivity can have its
 * ForgetPasswordProcessActivity members injected.
 */
public interface ForgetPasswordProcessActivityInjector {
    void injectForgetPasswordProcessActivity(ForgetPasswordProcessActivity activity);
}
