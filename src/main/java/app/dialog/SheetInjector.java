/*
 * Single-method contract for injecting into an EditReserveBetDialog instance.
 */
package app.dialog;

public  interface SheetInjector {
    void inject(EditReserveBetDialog editReserveBetDialog);
}
