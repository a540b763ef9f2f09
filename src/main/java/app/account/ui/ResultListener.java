/*
 * Declares a single callback, onResult, that receives a PromotionListFragment.
 */
package app.account.ui;

public interface ResultListener {
    void onResult(PromotionListFragment promotionListFragment);
}
