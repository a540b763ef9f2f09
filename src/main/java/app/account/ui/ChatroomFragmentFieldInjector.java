/*
 * Static helper that stores the given SharedPreferencesManager in a ChatroomFragment's
 * preferencesManager field.
 */
package app.account.ui;

import app.core.SharedPreferencesManager;

public final class ChatroomFragmentFieldInjector {
    public static void injectPrimaryField(ChatroomFragment chatroomFragment, SharedPreferencesManager sharedPreferencesManager) {
        chatroomFragment.preferencesManager = sharedPreferencesManager;
    }
}
