package app.account.ui;

/**
 * Entry point the fragment component implements so that DonateFragment can have its members injected
 * (Hilt's generated injector interface for the fragment).
 */
public interface DonateFragment_GeneratedInjector {
    void injectDonateFragment(DonateFragment donateFragment);
}
