package hilt;

import com.yh.dbj.PromotionProcessActivity;

/**
 * Entry point the activity component implements so that Hilt_PromotionProcessActivity can have its
 * PromotionProcessActivity members injected.
 */
public interface PromotionProcessActivityInjector {
    void injectPromotionProcessActivity(PromotionProcessActivity activity);
}
