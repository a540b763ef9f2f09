package f6;

import app.core.SharedPreferencesManager;

/**
 * Members injection of t_2: writes its preferences manager.
 */
public final class v_2 {
    private v_2() {
    }

    public static void a(t_2 instance, SharedPreferencesManager sharedPreferencesManager) {
        instance.sharedPreferencesManager = sharedPreferencesManager;
    }
}
