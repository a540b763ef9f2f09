/*
 * Declares a single inject method that accepts a LoginFragment instance.
 */
package app.account.ui;

public interface SettingObserver {
    void inject(LoginFragment fragment);
}
