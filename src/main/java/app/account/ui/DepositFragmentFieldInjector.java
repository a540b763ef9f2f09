/*
 * Static helper that assigns the given SharedPreferencesManager to the DepositFragment field of
 * the same name.
 */
package app.account.ui;

import app.core.SharedPreferencesManager;

public final class DepositFragmentFieldInjector {
    public static void injectPrimaryField(DepositFragment depositFragment, SharedPreferencesManager sharedPreferencesManager) {
        depositFragment.sharedPreferencesManager = sharedPreferencesManager;
    }
}
