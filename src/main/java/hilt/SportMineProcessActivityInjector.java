package hilt;

import com.yh.dbj.SportMineProcessActivity;

/**
 * Entry point the activity component implements so that Hilt_SportMineProcessActivity can have its
 * SportMineProcessActivity members injected.
 */
public interface SportMineProcessActivityInjector {
    void injectSportMineProcessActivity(SportMineProcessActivity activity);
}
