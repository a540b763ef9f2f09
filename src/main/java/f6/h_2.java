package f6;

import app.core.SharedPreferencesManager;

/**
 * Members injection of f_2: writes its preferences manager.
 */
public final class h_2 {
    private h_2() {
    }

    public static void a(f_2 instance, SharedPreferencesManager sharedPreferencesManager) {
        instance.sharedPreferencesManager = sharedPreferencesManager;
    }
}
