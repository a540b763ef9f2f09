package widget;

import com.yh.dbj.view.ViewWalletFastDepositMessageStateV3;

/**
 * Entry point the view component implements so that ViewWalletFastDepositMessageStateV3 can have
 * its members injected.
 */
public interface ViewWalletFastDepositMessageStateV3Injector {
    void injectViewWalletFastDepositMessageStateV3(ViewWalletFastDepositMessageStateV3 view);
}
