package app.account.ui;

import app.core.SharedPreferencesManager;

public final class ErrorHandlerBinder {
    /**
     * Stores the manager in sharedPreferencesManager; null passes through unchecked.
     */
    public static void setErrorHandler(SportChampionFragment championBetFragment, SharedPreferencesManager sharedPreferencesManager) {

        championBetFragment.sharedPreferencesManager = sharedPreferencesManager;
    }
}
