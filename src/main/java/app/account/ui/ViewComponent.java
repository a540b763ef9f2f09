package app.account.ui;

/**
 * Members injection of the transaction-record page, which the fragment component implements; its Hilt base calls it once, on
 * first attach.
 */
public interface ViewComponent {
    void inject(TransactionRecordFragment fragment);
}
