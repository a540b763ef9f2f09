package hilt;

import com.yh.dbj.MessageCenterActivity;

/**
 * Entry point the activity component implements so that MessageCenterActivity can have its members
 * injected.
 */
public interface MessageCenterActivityInjector {
    void injectMessageCenterActivity(MessageCenterActivity activity);
}
