/*
 * Declares a single handle method that receives a ScreenHolder instance.
 */
package app.account.ui;

public interface ScreenObserver {
    void handle(ScreenHolder instance);
}
