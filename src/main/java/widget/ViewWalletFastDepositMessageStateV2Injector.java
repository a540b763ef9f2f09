package widget;

import com.yh.dbj.view.ViewWalletFastDepositMessageStateV2;
import app.core.SharedPreferencesManager;

/**
 * Entry point the view component implements so that ViewWalletFastDepositMessageStateV2 can have
 * its members injected; the static methods set each injected field.
 */
public interface ViewWalletFastDepositMessageStateV2Injector {
    void injectViewWalletFastDepositMessageStateV2(ViewWalletFastDepositMessageStateV2 view);

    static void injectSharedPreferencesManager(ViewWalletFastDepositMessageStateV2 instance, SharedPreferencesManager sharedPreferencesManager) {
        instance.sharedPreferencesManager = sharedPreferencesManager;
    }
}
