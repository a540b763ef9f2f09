package app.dialog;

import app.core.SharedPreferencesManager;

/**
 * Members injection of RechargeWayDialog: each method writes one injected field, as the fragment component
 * calls it once the fragment is attached.
 */
public final class RechargeWayDialog_MembersInjector {
    private RechargeWayDialog_MembersInjector() {
    }

    public static void injectSharedPreferencesManager(RechargeWayDialog instance, SharedPreferencesManager sharedPreferencesManager) {
        instance.sharedPreferencesManager = sharedPreferencesManager;
    }
}
