/*
 * Stores the given SharedPreferencesManager in a BaseHomeFragment's sharedPreferencesManager
 * field, replacing any earlier value.
 */
package app.account.ui;

import app.core.SharedPreferencesManager;

public final class PresenterInjector {
    public static void injectPresenter(BaseHomeFragment father, SharedPreferencesManager sharedPreferencesManager) {
        father.sharedPreferencesManager = sharedPreferencesManager;
    }
}
