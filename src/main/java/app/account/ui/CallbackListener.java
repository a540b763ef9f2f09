/*
 * Declares a single callback, onCallback, that receives a BettingRecordFragment2.
 */
package app.account.ui;

public interface CallbackListener {
    void onCallback(BettingRecordFragment2 bettingRecordFragment2);
}
