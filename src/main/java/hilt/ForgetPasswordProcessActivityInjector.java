package hilt;

import com.yh.dbj.ForgetPasswordProcessActivity;
import app.core.SharedPreferencesManager;

/**
 * Entry point the activity component implements so that Hilt_ForgetPasswordProcessActivity can have its
 * ForgetPasswordProcessActivity members injected.
 */
public interface ForgetPasswordProcessActivityInjector {
    void injectForgetPasswordProcessActivity(ForgetPasswordProcessActivity activity);

    static void injectSharedPreferencesManager(ForgetPasswordProcessActivity instance, SharedPreferencesManager sharedPreferencesManager) {
        instance.setStateHolder(sharedPreferencesManager);
    }
}
