/*
 * Contract with one method that takes a ShareOrderListDialogFragment to inject.
 */
package app.dialog;

public interface FragmentInjectorOne {
    void inject(ShareOrderListDialogFragment shareOrderListDialogFragment);
}
