/*
 * Stores the given SharedPreferencesManager in an EventFragment's sharedPreferencesManager field,
 * overwriting any earlier value.
 */
package app.account.ui;

import app.core.SharedPreferencesManager;

public final class PresenterInjectorD {
    public static void injectPresenter(EventFragment father, SharedPreferencesManager sharedPreferencesManager) {
        father.sharedPreferencesManager = sharedPreferencesManager;
    }
}
