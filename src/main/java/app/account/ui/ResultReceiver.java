/*
 * Callback contract with one method that takes a ForgetPasswordFragment.
 */
package app.account.ui;

public interface ResultReceiver {
    void onResult(ForgetPasswordFragment fragment);
}
