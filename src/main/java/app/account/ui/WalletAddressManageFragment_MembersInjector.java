package app.account.ui;

import app.core.SharedPreferencesManager;

/**
 * Members injection of WalletAddressManageFragment: each method writes one injected field, as the fragment component
 * calls it once the fragment is attached.
 */
public final class WalletAddressManageFragment_MembersInjector {
    private WalletAddressManageFragment_MembersInjector() {
    }

    public static void injectSharedPreferencesManager(WalletAddressManageFragment instance, SharedPreferencesManager sharedPreferencesManager) {
        instance.sharedPreferencesManager = sharedPreferencesManager;
    }
}
