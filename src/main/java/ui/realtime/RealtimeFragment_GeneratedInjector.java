package ui.realtime;

/**
 * Entry point the fragment component implements so that RealtimeFragment can have its members injected
 * (Hilt's generated injector interface for the fragment).
 */
public interface RealtimeFragment_GeneratedInjector {
    void injectRealtimeFragment(RealtimeFragment realtimeFragment);
}
