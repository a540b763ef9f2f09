package widget;

import com.yh.dbj.view.HomeProfileBar;

/**
 * Entry point the view component implements so that HomeProfileBar can have its members injected.
 */
public interface HomeProfileBarInjector {
    void injectHomeProfileBar(HomeProfileBar view);
}
