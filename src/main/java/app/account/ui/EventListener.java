/*
 * Declares a single callback, onEvent, that receives an EventFragment.
 */
package app.account.ui;

public interface EventListener {
    void onEvent(EventFragment eventFragment);
}
