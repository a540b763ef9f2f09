package app.livedetail;

/**
 * Entry point the fragment component implements so that LiveDetailFragment can have its members injected
 * (Hilt's generated injector interface for the fragment).
 */
public interface LiveDetailFragment_GeneratedInjector {
    void injectLiveDetailFragment(LiveDetailFragment liveDetailFragment);
}
