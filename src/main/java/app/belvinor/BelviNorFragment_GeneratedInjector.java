package app.belvinor;

/**
 * Entry point the fragment component implements so that BelviNorFragment can have its members injected
 * (Hilt's generated injector interface for the fragment).
 */
public interface BelviNorFragment_GeneratedInjector {
    void injectBelviNorFragment(BelviNorFragment belviNorFragment);
}
