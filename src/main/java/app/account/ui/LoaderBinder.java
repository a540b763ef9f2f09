/*
 * Copies the given SharedPreferencesManager into a ScreenHolder's sharedPreferencesManager field
 * without checking it.
 */
package app.account.ui;

import app.core.SharedPreferencesManager;

public final class LoaderBinder {
    public static void setLoader(ScreenHolder ScreenHolder, SharedPreferencesManager sharedPreferencesManager) {

        ScreenHolder.sharedPreferencesManager = sharedPreferencesManager;
    }
}
