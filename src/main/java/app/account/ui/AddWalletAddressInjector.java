package app.account.ui;

/**
 * Members injection of the add-wallet-address page, which the fragment component implements; its Hilt base calls it once, on
 * first attach.
 */
public interface AddWalletAddressInjector {
    void inject(AddWalletAddressFragment fragment);
}
