/*
 * Static helper that assigns the given SharedPreferencesManager to a FragmentInjectable's
 * sharedPreferencesManager field.
 */
package app.account.ui;

import app.core.SharedPreferencesManager;

public final class FragmentInjectableFieldInjector {
    public static void injectPrimaryField(FragmentInjectable fragmentInjectable, SharedPreferencesManager sharedPreferencesManager) {
        fragmentInjectable.sharedPreferencesManager = sharedPreferencesManager;
    }
}
