package app.account.ui;

/**
 * Entry point the fragment component implements so that PhoneVerifyFragment can have its members injected
 * (Hilt's generated injector interface for the fragment).
 */
public interface PhoneVerifyFragment_GeneratedInjector {
    void injectPhoneVerifyFragment(PhoneVerifyFragment phoneVerifyFragment);
}
