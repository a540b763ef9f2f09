package app.belvinor;

import app.core.SharedPreferencesManager;
import app.core.SignalrHubClient;

/**
 * Members injection of BelviNorFragment: each method writes one injected field, as the fragment component
 * calls it once the fragment is attached.
 */
public final class BelviNorFragment_MembersInjector {
    private BelviNorFragment_MembersInjector() {
    }

    public static void injectSharedPreferencesManager(BelviNorFragment instance, SharedPreferencesManager sharedPreferencesManager) {
        instance.sharedPreferencesManager = sharedPreferencesManager;
    }

    public static void injectSignalrUtil(BelviNorFragment instance, SignalrHubClient signalrUtil) {
        instance.signalrUtil = signalrUtil;
    }
}
