package hilt;

import com.yh.dbj.ScanWalletAddressActivity;

/**
 * Entry point the activity component implements so that Hilt_ScanWalletAddressActivity can have its
 * ScanWalletAddressActivity members injected.
 */
public interface ScanWalletAddressActivityInjector {
    void injectScanWalletAddressActivity(ScanWalletAddressActivity activity);
}
