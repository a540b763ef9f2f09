package matchresult;

/**
 * Entry point the fragment component implements so that MatchResultFragment can have its members injected
 * (Hilt's generated injector interface for the fragment).
 */
public interface MatchResultFragment_GeneratedInjector {
    void injectMatchResultFragment(MatchResultFragment matchResultFragment);
}
