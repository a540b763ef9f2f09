/*
 * Stores the given SignalrHubClient in a SportSettingFragment's signalrUtil field, unchecked.
 */
package app.account.ui;

import app.core.SignalrHubClient;

public final class CursorBinder {
    public static void setCursor(SportSettingFragment instance, SignalrHubClient signalrHubClient) {

        instance.signalrUtil = signalrHubClient;
    }
}
