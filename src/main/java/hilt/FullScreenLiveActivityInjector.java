package hilt;

import com.yh.dbj.FullScreenLiveActivity;
import app.core.SharedPreferencesManager;
import app.core.SignalRChatClient;

/**
 * Entry point the activity component implements so that Hilt_FullScreenLiveActivity can have its
 * FullScreenLiveActivity members injected; the static methods set each injected field.
 */
public interface FullScreenLiveActivityInjector {
    void injectFullScreenLiveActivity(FullScreenLiveActivity activity);

    static void injectSharedPreferencesManager(FullScreenLiveActivity instance, SharedPreferencesManager sharedPreferencesManager) {
        instance.sharedPreferencesManager = sharedPreferencesManager;
    }

    static void injectSignalRChatClient(FullScreenLiveActivity instance, SignalRChatClient signalrChatroomUtil) {
        instance.signalrChatroomUtil = signalrChatroomUtil;
    }
}
