/*
 * Declares one method that receives a WalletRecordFragment instance to inject.
 */
package app.account.ui;

public interface WalletRecordFragmentInjector {
    void inject(WalletRecordFragment walletRecordFragment);
}
