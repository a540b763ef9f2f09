package hilt;

import com.yh.dbj.PreLoadingDataActivity;

/**
 * Entry point the activity component implements so that Hilt_PreLoadingDataActivity can have its
 * PreLoadingDataActivity members injected.
 */
public interface PreLoadingDataActivityInjector {
    void injectPreLoadingDataActivity(PreLoadingDataActivity activity);
}
