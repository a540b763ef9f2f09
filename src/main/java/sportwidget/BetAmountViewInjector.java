package sportwidget;

import com.yh.dbj.view.sport.BetAmountView;
import app.core.SharedPreferencesManager;

/**
 * Entry point the view component implements so that BetAmountView can have its members injected;
 * the static methods set each injected field.
 */
public interface BetAmountViewInjector {
    void injectBetAmountView(BetAmountView view);

    static void injectSharedPreferencesManager(BetAmountView instance, SharedPreferencesManager sharedPreferencesManager) {
        instance.sharedPreferencesManager = sharedPreferencesManager;
    }
}
