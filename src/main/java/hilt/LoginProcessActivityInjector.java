package hilt;

import com.yh.dbj.LoginProcessActivity;
import app.core.SharedPreferencesManager;

/**
 * Entry point the activity component implements so that Hilt_LoginProcessActivity can have its
 * LoginProcessActivity members injected; the static methods set each injected field.
 */
public interface LoginProcessActivityInjector {
    void injectLoginProcessActivity(LoginProcessActivity activity);

    static void injectSharedPreferencesManager(LoginProcessActivity instance, SharedPreferencesManager sharedPreferencesManager) {
        instance.sharedPreferencesManager = sharedPreferencesManager;
    }
}
