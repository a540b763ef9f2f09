package hilt;

import com.yh.dbj.CustomServiceActivity;
import app.core.SharedPreferencesManager;

/**
 * Entry point the activity component implements so that CustomServiceActivity can have its members
 * injected; the static methods set each injected field.
 */
public interface CustomServiceActivityInjector {
    void injectCustomServiceActivity(CustomServiceActivity activity);

    static void injectSharedPreferencesManager(CustomServiceActivity instance, SharedPreferencesManager sharedPreferencesManager) {
        instance.sharedPreferencesManager = sharedPreferencesManager;
    }
}
