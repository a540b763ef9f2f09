/*
 * Gives PlatformMaintenanceActivity its four injected fields. The component implements the inject
 * method, and each static setter writes one given object straight into its field.
 */
package hilt;

import com.yh.dbj.PlatformMaintenanceActivity;
import com.yh.dbj.bean.BaseSetting;
import app.core.SharedPreferencesManager;
import app.core.SignalRChatClient;
import app.core.SignalrHubClient;

/**
 * Entry point the activity component implements so that Hilt_PlatformMaintenanceActivity can have its
 * PlatformMaintenanceActivity members injected; the static methods set each injected field.
 */
public interface PlatformMaintenanceActivityInjector {
    void injectPlatformMaintenanceActivity(PlatformMaintenanceActivity activity);

    /**
     * The setters assign without checks, so a null argument is stored as it is, and each field
     * must be writable from this package.
     */
    static void injectSharedPreferencesManager(PlatformMaintenanceActivity instance, SharedPreferencesManager sharedPreferencesManager) {
        instance.sharedPreferencesManager = sharedPreferencesManager;
    }

    static void injectSignalrHubClient(PlatformMaintenanceActivity instance, SignalrHubClient signalrUtil) {
        instance.signalrUtil = signalrUtil;
    }

    static void injectBaseSetting(PlatformMaintenanceActivity instance, BaseSetting baseSetting) {
        instance.baseSetting = baseSetting;
    }

    static void injectSignalRChatClient(PlatformMaintenanceActivity instance, SignalRChatClient signalrChatroomUtil) {
        instance.signalrChatroomUtil = signalrChatroomUtil;
    }
}
