package hilt;

import com.yh.dbj.SportProcessActivity;
import app.core.SignalrHubClient;
import app.core.SharedPreferencesManager;

/**
 * Entry point the activity component implements so that Hilt_SportProcessActivity can have its
 * SportProcessActivity members injected; the static methods set each injected field.
 */
public interface SportProcessActivityInjector {
    void injectSportProcessActivity(SportProcessActivity activity);

    static void injectSignalrHubClient(SportProcessActivity instance, SignalrHubClient signalrUtil) {
        instance.signalrUtil = signalrUtil;
    }

    static void injectSharedPreferencesManager(SportProcessActivity instance, SharedPreferencesManager sharedPreferencesManager) {
        instance.setSharedPreferencesManager(sharedPreferencesManager);
    }
}
