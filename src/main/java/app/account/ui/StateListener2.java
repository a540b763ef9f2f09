/*
 * Callback contract with one method that receives a StatePayload.
 */
package app.account.ui;

public interface StateListener2 {
    void onState(StatePayload payload);
}
