/*
 * Static helpers that each assign one dependency to a MineFragment field. They cover the
 * preferences manager, the chat client stored as signalrChatroomUtil, and the hub client stored as
 * signalrUtil.
 */
package app.account.ui;

import app.core.SharedPreferencesManager;
import app.core.SignalRChatClient;
import app.core.SignalrHubClient;

public final class MineFragmentFieldInjector {
    public static void injectPrimaryField(MineFragment mineFragment, SharedPreferencesManager sharedPreferencesManager) {
        mineFragment.sharedPreferencesManager = sharedPreferencesManager;
    }

    /**
     * Stores the SignalRChatClient in signalrChatroomUtil.
     */
    public static void injectSecondaryField(MineFragment mineFragment, SignalRChatClient signalRChatClient) {
        mineFragment.signalrChatroomUtil = signalRChatClient;
    }

    public static void injectTertiaryField(MineFragment mineFragment, SignalrHubClient signalrHubClient) {
        mineFragment.signalrUtil = signalrHubClient;
    }
}
