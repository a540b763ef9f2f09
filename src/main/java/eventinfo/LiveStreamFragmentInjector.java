package eventinfo;

import com.yh.dbj.fragment.eventinfo.LiveStreamFragment;
import app.core.SharedPreferencesManager;
import app.core.SignalRChatClient;

/**
 * Entry point the fragment component implements so that LiveStreamFragment can have its members
 * injected; the static methods set each injected field.
 */
public interface LiveStreamFragmentInjector {
    void injectLiveStreamFragment(LiveStreamFragment fragment);

    static void injectSignalRChatClient(LiveStreamFragment instance, SignalRChatClient signalrChatroomUtil) {
        instance.signalrChatroomUtil = signalrChatroomUtil;
    }

    static void injectSharedPreferencesManager(LiveStreamFragment instance, SharedPreferencesManager sharedPreferencesManager) {
        instance.sharedPreferencesManager = sharedPreferencesManager;
    }
}
