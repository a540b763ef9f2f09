/*
 * Stores the given SharedPreferencesManager in a PromotionListFragment's sharedPreferencesManager
 * field, replacing any earlier value.
 */
package app.account.ui;

import app.core.SharedPreferencesManager;

public final class PresenterInjectorB {
    public static void injectPresenter(PromotionListFragment father, SharedPreferencesManager sharedPreferencesManager) {
        father.sharedPreferencesManager = sharedPreferencesManager;
    }
}
