/*
 * Contract with one method that takes a ContactDialogFragment to inject.
 */
package app.dialog;

public interface FragmentInjectorNine {
    void inject(ContactDialogFragment contactDialogFragment);
}
