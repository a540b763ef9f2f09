/*
 * Declares a single inject method that accepts a DepositShortcutFragment.
 */
package app.account.ui;

public interface ListObserver {
    void inject(DepositShortcutFragment fragment);
}
