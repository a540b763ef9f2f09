package announcement;

/**
 * Entry point the fragment component implements so that ListSelectFragment can have its members injected
 * (Hilt's generated injector interface for the fragment).
 */
public interface ListSelectFragment_GeneratedInjector {
    void injectListSelectFragment(ListSelectFragment listSelectFragment);
}
