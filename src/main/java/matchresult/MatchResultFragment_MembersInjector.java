package matchresult;

import app.core.SharedPreferencesManager;

/**
 * Members injection of MatchResultFragment: each method writes one injected field, as the fragment component
 * calls it once the fragment is attached.
 */
public final class MatchResultFragment_MembersInjector {
    private MatchResultFragment_MembersInjector() {
    }

    public static void injectSharedPreferencesManager(MatchResultFragment instance, SharedPreferencesManager sharedPreferencesManager) {
        instance.sharedPreferencesManager = sharedPreferencesManager;
    }
}
