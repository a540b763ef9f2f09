package hilt;

import com.yh.dbj.SplashActivity;
import app.core.SharedPreferencesManager;
import app.core.SignalrHubClient;

/**
 * Entry point the activity component implements so that Hilt_SplashActivity can have its
 * SplashActivity members injected; the static methods set each injected field.
 */
public interface SplashActivityInjector {
    void injectSplashActivity(SplashActivity activity);

    static void injectSharedPreferencesManager(SplashActivity instance, SharedPreferencesManager sharedPreferencesManager) {
        instance.sharedPreferencesManager = sharedPreferencesManager;
    }

    static void injectSignalrHubClient(SplashActivity instance, SignalrHubClient settingsHolder) {
        instance.settingsHolder = settingsHolder;
    }
}
