/*
 * Callback contract with one method that receives a SelectBankFragment.
 */
package app.account.ui;

public interface EventReceiver {
    void onEvent(SelectBankFragment fragment);
}
