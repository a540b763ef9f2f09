package app.basketball.analyze;

/**
 * Entry point the fragment component implements so that BasketballAnalyzeFragment can have its members injected
 * (Hilt's generated injector interface for the fragment).
 */
public interface BasketballAnalyzeFragment_GeneratedInjector {
    void injectBasketballAnalyzeFragment(BasketballAnalyzeFragment basketballAnalyzeFragment);
}
