/*
 * Injection contract for DonateDialogFragment; HiltFragmentN casts its component to it.
 */
package app.dialog;

public  interface ListenerInjector {
    void inject(DonateDialogFragment donateDialogFragment);
}
