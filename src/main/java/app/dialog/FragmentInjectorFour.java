/*
 * One-method contract; HiltFragmentBaseThree casts its component to it for QrImageDialog.
 */
package app.dialog;

public interface FragmentInjectorFour {
    void inject(QrImageDialog qrImageDialog);
}
