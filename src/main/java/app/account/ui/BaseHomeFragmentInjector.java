package app.account.ui;

/**
 * Members injection of the home page, which the fragment component implements; its Hilt base calls it once, on
 * first attach.
 */
public interface BaseHomeFragmentInjector {
    void inject(BaseHomeFragment fragment);
}
