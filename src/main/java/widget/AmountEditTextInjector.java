package widget;

import com.yh.dbj.view.AmountEditText;
import app.core.SharedPreferencesManager;

/**
 * Entry point the view component implements so that AmountEditText can have its members injected;
 * the static methods set each injected field.
 */
public interface AmountEditTextInjector {
    void injectAmountEditText(AmountEditText view);

    static void injectSharedPreferencesManager(AmountEditText instance, SharedPreferencesManager sharedPreferencesManager) {
        instance.sharedPreferencesManager = sharedPreferencesManager;
    }
}
