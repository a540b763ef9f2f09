package hilt;

import com.yh.dbj.MailDetailActivity;

/**
 * Entry point the activity component implements so that MailDetailActivity can have its members
 * injected.
 */
public interface MailDetailActivityInjector {
    void injectMailDetailActivity(MailDetailActivity activity);
}
