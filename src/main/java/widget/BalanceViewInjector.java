package widget;

import com.yh.dbj.view.BalanceView;
import app.core.SharedPreferencesManager;

/**
 * Entry point the view component implements so that BalanceView can have its members injected; the
 * static methods set each injected field.
 */
public interface BalanceViewInjector {
    void injectBalanceView(BalanceView view);

    static void injectSharedPreferencesManager(BalanceView instance, SharedPreferencesManager sharedPreferencesManager) {
        instance.sharedPreferencesManager = sharedPreferencesManager;
    }
}
