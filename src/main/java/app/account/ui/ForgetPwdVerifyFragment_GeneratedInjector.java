package app.account.ui;

/**
 * Entry point the fragment component implements so that ForgetPwdVerifyFragment can have its members injected
 * (Hilt's generated injector interface for the fragment).
 */
public interface ForgetPwdVerifyFragment_GeneratedInjector {
    void injectForgetPwdVerifyFragment(ForgetPwdVerifyFragment forgetPwdVerifyFragment);
}
