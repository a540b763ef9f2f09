/*
 * Declares one inject method that fills in a PromotionChallengeFragment.
 */
package app.account.ui;

import com.yh.dbj.fragment.PromotionChallengeFragment;

public interface PromotionChallengeInjector {
    void inject(PromotionChallengeFragment fragment);
}
