/*
 * Declares a single callback, onData, that receives a PlaceBetComboFragment.
 */
package app.account.ui;

public interface DataListener {
    void onData(PlaceBetComboFragment placeBetComboFragment);
}
