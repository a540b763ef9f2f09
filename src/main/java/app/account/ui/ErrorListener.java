/*
 * Declares a single callback, onError, that receives a BettingRecordFragment.
 */
package app.account.ui;

public interface ErrorListener {
    void onError(BettingRecordFragment bettingRecordFragment);
}
