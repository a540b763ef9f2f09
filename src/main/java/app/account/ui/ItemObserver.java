/*
 * Declares a single handle method that receives a FragmentDelegates instance.
 */
package app.account.ui;

public interface ItemObserver {
    void handle(FragmentDelegates instance);
}
