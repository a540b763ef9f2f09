/*
 * Declares a single inject method that receives a DepositFragment instance.
 */
package app.account.ui;

public interface ComponentBuilder {
    void inject(DepositFragment entry);
}
