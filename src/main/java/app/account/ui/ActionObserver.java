/*
 * Declares a single inject method that accepts a PhoneBindFragment instance.
 */
package app.account.ui;

public interface ActionObserver {
    void inject(PhoneBindFragment fragment);
}
