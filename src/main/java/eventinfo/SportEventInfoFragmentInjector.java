package eventinfo;

import com.yh.dbj.fragment.eventinfo.SportEventInfoFragment;
import app.core.SharedPreferencesManager;
import app.core.SignalRChatClient;

/**
 * Entry point the fragment component implements so that SportEventInfoFragment can have its members
 * injected; the static methods set each injected field.
 */
public interface SportEventInfoFragmentInjector {
    void injectSportEventInfoFragment(SportEventInfoFragment fragment);

    static void injectSharedPreferencesManager(SportEventInfoFragment instance, SharedPreferencesManager sharedPreferencesManager) {
        instance.sharedPreferencesManager = sharedPreferencesManager;
    }

    static void injectSignalRChatClient(SportEventInfoFragment instance, SignalRChatClient signalrChatroomUtil) {
        instance.signalrChatroomUtil = signalrChatroomUtil;
    }
}
