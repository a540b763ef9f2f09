package app.account.ui;

import app.core.SharedPreferencesManager;

/**
 * Members injection of RedEnvelopeShortcutFragment: each method writes one injected field, as the fragment component
 * calls it once the fragment is attached.
 */
public final class RedEnvelopeShortcutFragment_MembersInjector {
    private RedEnvelopeShortcutFragment_MembersInjector() {
    }

    public static void injectSharedPreferencesManager(RedEnvelopeShortcutFragment instance, SharedPreferencesManager sharedPreferencesManager) {
        instance.sharedPreferencesManager = sharedPreferencesManager;
    }
}
