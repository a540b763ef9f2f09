/*
 * Assigns the passed SharedPreferencesManager to the sharedPreferencesManager field of the given
 * FragmentDelegates object, unchecked.
 */
package app.account.ui;

import app.core.SharedPreferencesManager;

public final class HandlerBinder {
    public static void setHandler(FragmentDelegates FragmentDelegates, SharedPreferencesManager sharedPreferencesManager) {

        FragmentDelegates.sharedPreferencesManager = sharedPreferencesManager;
    }
}
