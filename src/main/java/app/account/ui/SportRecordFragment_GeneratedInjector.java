package app.account.ui;

/**
 * Entry point the fragment component implements so that SportRecordFragment can have its members injected
 * (Hilt_SportRecordFragment calls it on first attach).
 */
public interface SportRecordFragment_GeneratedInjector {
    void injectSportRecordFragment(SportRecordFragment sportRecordFragment);
}
