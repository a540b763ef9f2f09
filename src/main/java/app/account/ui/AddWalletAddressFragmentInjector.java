/*
 * Declares one method that receives an AddWalletAddressFragment to inject.
 */
package app.account.ui;

public interface AddWalletAddressFragmentInjector {
    void inject(AddWalletAddressFragment addWalletAddressFragment);
}
