/*
 * Static helper that stores a SharedPreferencesManager into a ListHandlerHolder's field.
 */
package app.account.ui;

import app.core.SharedPreferencesManager;

public final class SupportFragmentSetter {
    public static void assignHandler(ListHandlerHolder target, SharedPreferencesManager sharedPreferencesManager) {
        target.sharedPreferencesManager = sharedPreferencesManager;
    }
}
