package app.account.ui;

/**
 * Members injection of the deposit page, which the fragment component implements; its Hilt base calls it once, on
 * first attach.
 */
public interface BindableFragmentInjector {
    void inject(DepositFragment fragment);
}
