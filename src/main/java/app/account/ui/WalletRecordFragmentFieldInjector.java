/*
 * Passes the given SharedPreferencesManager to a WalletRecordFragment through setHelper rather
 * than a direct field write.
 */
package app.account.ui;

import app.core.SharedPreferencesManager;

public final class WalletRecordFragmentFieldInjector {
    public static void injectPrimaryField(WalletRecordFragment walletRecordFragment, SharedPreferencesManager sharedPreferencesManager) {
        walletRecordFragment.setHelper(sharedPreferencesManager);
    }
}
