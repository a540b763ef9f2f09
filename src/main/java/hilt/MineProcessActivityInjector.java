package hilt;

import com.yh.dbj.MineProcessActivity;

/**
 * Entry point the activity component implements so that Hilt_MineProcessActivity can have its
 * MineProcessActivity members injected.
 */
public interface MineProcessActivityInjector {
    void injectMineProcessActivity(MineProcessActivity activity);
}
