package app.account.ui;

import app.core.SharedPreferencesManager;

/**
 * Members injection of DigitalPaymentFragment: each method writes one injected field, as the fragment component
 * calls it once the fragment is attached.
 */
public final class DigitalPaymentFragment_MembersInjector {
    private DigitalPaymentFragment_MembersInjector() {
    }

    public static void injectSharedPreferencesManager(DigitalPaymentFragment instance, SharedPreferencesManager sharedPreferencesManager) {
        instance.sharedPreferencesManager = sharedPreferencesManager;
    }
}
