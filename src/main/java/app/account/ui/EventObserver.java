/*
 * Declares a single handle method that receives an EventHolder instance.
 */
package app.account.ui;

public interface EventObserver {
    void handle(EventHolder instance);
}
