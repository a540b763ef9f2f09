package announcement;

/**
 * Entry point the fragment component implements so that SportAnnouncementFragment can have its members injected
 * (Hilt's generated injector interface for the fragment).
 */
public interface SportAnnouncementFragment_GeneratedInjector {
    void injectSportAnnouncementFragment(SportAnnouncementFragment sportAnnouncementFragment);
}
