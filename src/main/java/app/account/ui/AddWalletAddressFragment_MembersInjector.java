package app.account.ui;

import app.core.SharedPreferencesManager;

/**
 * Members injection of AddWalletAddressFragment: each method writes one injected field, as the fragment component
 * calls it once the fragment is attached.
 */
public final class AddWalletAddressFragment_MembersInjector {
    private AddWalletAddressFragment_MembersInjector() {
    }

    public static void injectSharedPreferencesManager(AddWalletAddressFragment instance, SharedPreferencesManager sharedPreferencesManager) {
        instance.sharedPreferencesManager = sharedPreferencesManager;
    }
}
