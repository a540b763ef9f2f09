package app.account.ui;

/**
 * Members injection of the customer-support page, which the fragment component implements; its Hilt base calls it once, on
 * first attach.
 */
public interface ClickHandlerHolderInjector {
    void inject(ListHandlerHolder fragment);
}
