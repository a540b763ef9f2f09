package app.account.ui;

/**
 * Members injection of the wallet-address list, which the fragment component implements; its Hilt base calls it once, on
 * first attach.
 */
public interface WalletAddressInjector {
    void injectWalletAddress(WalletAddressManageFragment fragment);
}
