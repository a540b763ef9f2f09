package f6;

/**
 * Entry point the fragment component implements so that t_2 can have its members injected.
 */
public interface u_2 {
    void inject(t_2 fragment);
}
