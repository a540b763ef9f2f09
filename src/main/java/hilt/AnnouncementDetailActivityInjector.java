package hilt;

import com.yh.dbj.AnnouncementDetailActivity;
import app.core.SharedPreferencesManager;

/**
 * Entry point the activity component implements so that AnnouncementDetailActivity can have its members
 * injected; the static methods set each injected field.
 */
public interface AnnouncementDetailActivityInjector {
    void injectAnnouncementDetailActivity(AnnouncementDetailActivity activity);

    static void injectSharedPreferencesManager(AnnouncementDetailActivity instance, SharedPreferencesManager sharedPreferencesManager) {
        instance.sharedPreferencesManager = sharedPreferencesManager;
    }
}
