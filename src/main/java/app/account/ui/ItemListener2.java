/*
 * Callback contract with one method that takes a ToolbarFragment.
 */
package app.account.ui;

public interface ItemListener2 {
    void onItem(ToolbarFragment fragment);
}
