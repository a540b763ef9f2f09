package app.account.ui;

/**
 * Entry point the fragment component implements so that DigitalPaymentFragment can have its members injected
 * (Hilt's generated injector interface for the fragment).
 */
public interface DigitalPaymentFragment_GeneratedInjector {
    void injectDigitalPaymentFragment(DigitalPaymentFragment digitalPaymentFragment);
}
