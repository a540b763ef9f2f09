/*
 * Callback contract with one method that takes a ChangePasswordFragment.
 */
package app.account.ui;

public interface ClickListener {
    void onClick(ChangePasswordFragment fragment);
}
