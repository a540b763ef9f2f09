/*
 * Stores the given SharedPreferencesManager in a SportRecordFragment's sharedPreferencesManager
 * field, replacing any earlier value.
 */
package app.account.ui;

import app.core.SharedPreferencesManager;

public final class PresenterInjectorE {
    public static void injectPresenter(SportRecordFragment father, SharedPreferencesManager sharedPreferencesManager) {
        father.sharedPreferencesManager = sharedPreferencesManager;
    }
}
