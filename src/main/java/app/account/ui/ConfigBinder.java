/*
 * Writes the given SharedPreferencesManager into a DepositShortcutFragment's
 * sharedPreferencesManager field; the value is stored without any check.
 */
package app.account.ui;

import app.core.SharedPreferencesManager;

public final class ConfigBinder {
    public static void setConfig(DepositShortcutFragment depositShortcutFragment, SharedPreferencesManager sharedPreferencesManager) {
        depositShortcutFragment.sharedPreferencesManager = sharedPreferencesManager;
    }
}
