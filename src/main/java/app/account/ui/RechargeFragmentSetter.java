/*
 * Static helper that stores a SharedPreferencesManager into a RechargeFragment's field.
 */
package app.account.ui;

import app.core.SharedPreferencesManager;

public final class RechargeFragmentSetter {
    public static void assignHandler(RechargeFragment fragment, SharedPreferencesManager sharedPreferencesManager) {
        fragment.sharedPreferencesManager = sharedPreferencesManager;
    }
}
