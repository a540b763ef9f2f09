package daltatia;

/**
 * Entry point the fragment component implements so that AnalyzeFragment can have its members injected
 * (Hilt's generated injector interface for the fragment).
 */
public interface AnalyzeFragment_GeneratedInjector {
    void injectAnalyzeFragment(AnalyzeFragment analyzeFragment);
}
