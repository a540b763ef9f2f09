/*
 * Declares a single inject method that accepts a BettingRecordsFragment instance.
 */
package app.account.ui;

public interface ResultObserver {
    void inject(BettingRecordsFragment fragment);
}
