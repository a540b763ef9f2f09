/*
 * Puts the passed SharedPreferencesManager into a BettingRecordsFragment's dataHolder field, with
 * no null check.
 */
package app.account.ui;

import app.core.SharedPreferencesManager;

public final class GroupBinder {
    public static void setGroup(BettingRecordsFragment instance, SharedPreferencesManager sharedPreferencesManager) {
        instance.dataHolder = sharedPreferencesManager;
    }
}
