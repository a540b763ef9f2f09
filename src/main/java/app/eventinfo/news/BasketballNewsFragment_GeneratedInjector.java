package app.eventinfo.news;

/**
 * Entry point the fragment component implements so that BasketballNewsFragment can have its members injected
 * (Hilt's generated injector interface for the fragment).
 */
public interface BasketballNewsFragment_GeneratedInjector {
    void injectBasketballNewsFragment(BasketballNewsFragment basketballNewsFragment);
}
