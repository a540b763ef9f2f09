/*
 * Stores the given SharedPreferencesManager in a GameListTabFragment's sharedPreferencesManager
 * field, replacing whatever value the field held before.
 */
package app.account.ui;

import app.core.SharedPreferencesManager;

import com.yh.dbj.fragment.GameListTabFragment;

public final class PresenterInjectorC {
    public static void injectPresenter(GameListTabFragment father, SharedPreferencesManager sharedPreferencesManager) {
        father.sharedPreferencesManager = sharedPreferencesManager;
    }
}
