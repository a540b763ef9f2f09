/*
 * Declares a single inject method that accepts a SportSettingFragment instance.
 */
package app.account.ui;

public interface CallbackObserver {
    void inject(SportSettingFragment fragment);
}
