package hilt;

import com.yh.dbj.MainActivity;
import app.core.SharedPreferencesManager;
import app.core.SignalrHubClient;

/**
 * Entry point the activity component implements so that Hilt_MainActivity can have its
 * MainActivity members injected; the static methods set each injected field.
 */
public interface MainActivityInjector {
    void injectMainActivity(MainActivity activity);

    static void injectSharedPreferencesManager(MainActivity instance, SharedPreferencesManager sharedPreferencesManager) {
        instance.sharedPreferencesManager = sharedPreferencesManager;
    }

    static void injectSignalrHubClient(MainActivity instance, SignalrHubClient signalrUtil) {
        instance.signalrUtil = signalrUtil;
    }
}
