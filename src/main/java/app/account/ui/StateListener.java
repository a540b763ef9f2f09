/*
 * Declares a single callback, onState, that receives a SportRecordFragment.
 */
package app.account.ui;

public interface StateListener {
    void onState(SportRecordFragment sportRecordFragment);
}
