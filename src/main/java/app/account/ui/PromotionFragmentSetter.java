/*
 * Static helper that writes a SharedPreferencesManager into a PromotionChallengeFragment's field,
 * taking both as arguments.
 */
package app.account.ui;

import com.yh.dbj.fragment.PromotionChallengeFragment;

import app.core.SharedPreferencesManager;

public final class PromotionFragmentSetter {
    public static void assignHandler(PromotionChallengeFragment fragment, SharedPreferencesManager sharedPreferencesManager) {
        fragment.sharedPreferencesManager = sharedPreferencesManager;
    }
}
