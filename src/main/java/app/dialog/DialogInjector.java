/*
 * Single-method contract for injecting into a BetConfirmType instance.
 */
package app.dialog;

public  interface DialogInjector {
    void inject(BetConfirmType betConfirmType);
}
