package f6;

/**
 * Entry point the fragment component implements so that f_2 can have its members injected.
 */
public interface g_2 {
    void inject(f_2 fragment);
}
