/*
 * One-method contract; HiltFragmentBaseTwo casts its component to it for QrCodeDialog.
 */
package app.dialog;

public interface FragmentInjectorFive {
    void inject(QrCodeDialog qrCodeDialog);
}
