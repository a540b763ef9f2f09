/*
 * Single-method contract that receives a SelectAccountDialog to bind.
 */
package app.dialog;

public interface PresenterBinder {
    void bind(SelectAccountDialog selectAccountDialog);
}
