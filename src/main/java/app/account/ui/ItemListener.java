/*
 * Declares a single callback, onItem, that receives a LoginPasswordFragment.
 */
package app.account.ui;

public interface ItemListener {
    void onItem(LoginPasswordFragment loginPasswordFragment);
}
