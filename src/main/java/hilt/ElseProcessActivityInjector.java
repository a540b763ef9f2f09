package hilt;

import com.yh.dbj.ElseProcessActivity;

/**
 * Entry point the activity component implements so that Hilt_ElseProcessActivity can have its
 * ElseProcessActivity members injected.
 */
public interface ElseProcessActivityInjector {
    void injectElseProcessActivity(ElseProcessActivity activity);
}
