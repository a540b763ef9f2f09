package app.account.ui;

import app.core.SharedPreferencesManager;

/**
 * Members injection of WithdrawFragment: each method writes one injected field, as the fragment component
 * calls it once the fragment is attached.
 */
public final class WithdrawFragment_MembersInjector {
    private WithdrawFragment_MembersInjector() {
    }

    public static void injectSharedPreferencesManager(WithdrawFragment instance, SharedPreferencesManager sharedPreferencesManager) {
        instance.sharedPreferencesManager = sharedPreferencesManager;
    }
}
