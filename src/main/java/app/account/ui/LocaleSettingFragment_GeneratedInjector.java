package app.account.ui;

/**
 * Entry point the fragment component implements so that LocaleSettingFragment can have its members injected
 * (Hilt's generated injector interface for the fragment).
 */
public interface LocaleSettingFragment_GeneratedInjector {
    void injectLocaleSettingFragment(LocaleSettingFragment localeSettingFragment);
}
