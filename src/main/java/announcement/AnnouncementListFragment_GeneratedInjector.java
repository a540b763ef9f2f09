package announcement;

/**
 * Entry point the fragment component implements so that AnnouncementListFragment can have its members injected
 * (Hilt's generated injector interface for the fragment).
 */
public interface AnnouncementListFragment_GeneratedInjector {
    void injectAnnouncementListFragment(AnnouncementListFragment announcementListFragment);
}
