package hilt;

import com.yh.dbj.WalletProcessActivity;

/**
 * Entry point the activity component implements so that Hilt_WalletProcessActivity can have its
 * WalletProcessActivity members injected.
 */
public interface WalletProcessActivityInjector {
    void injectWalletProcessActivity(WalletProcessActivity activity);
}
