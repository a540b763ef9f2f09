package app.account.ui;

/**
 * Entry point the fragment component implements so that AccountListFragment can have its members injected
 * (Hilt's generated injector interface for the fragment).
 */
public interface AccountListFragment_GeneratedInjector {
    void injectAccountListFragment(AccountListFragment accountListFragment);
}
