package app.account.ui;

/**
 * Members injection of the withdraw page, which the fragment component implements; its Hilt base calls it once, on
 * first attach.
 */
public interface WithdrawComponent {
    void injectWithdraw(WithdrawFragment fragment);
}
