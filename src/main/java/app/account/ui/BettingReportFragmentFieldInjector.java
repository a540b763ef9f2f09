/*
 * Static helper that stores the given SharedPreferencesManager in a BettingReportFragment's
 * dataSource field.
 */
package app.account.ui;

import app.core.SharedPreferencesManager;

public final class BettingReportFragmentFieldInjector {
    public static void injectPrimaryField(BettingReportFragment bettingReportFragment, SharedPreferencesManager sharedPreferencesManager) {
        bettingReportFragment.dataSource = sharedPreferencesManager;
    }
}
