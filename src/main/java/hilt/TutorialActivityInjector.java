package hilt;

import com.yh.dbj.TutorialActivity;
import app.core.SharedPreferencesManager;

/**
 * Entry point the activity component implements so that Hilt_TutorialActivity can have its
 * TutorialActivity members injected; the static methods set each injected field.
 */
public interface TutorialActivityInjector {
    void injectTutorialActivity(TutorialActivity activity);

    static void injectSharedPreferencesManager(TutorialActivity instance, SharedPreferencesManager sharedPreferencesManager) {
        instance.sharedPreferencesManager = sharedPreferencesManager;
    }
}
