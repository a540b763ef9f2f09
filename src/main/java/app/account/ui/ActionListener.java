/*
 * Declares a single callback, onAction, that receives a ChangeAccountFragment.
 */
package app.account.ui;

public interface ActionListener {
    void onAction(ChangeAccountFragment changeAccountFragment);
}
