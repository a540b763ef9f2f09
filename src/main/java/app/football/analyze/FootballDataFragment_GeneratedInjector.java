package app.football.analyze;

/**
 * Entry point the fragment component implements so that FootballDataFragment can have its members injected
 * (Hilt's generated injector interface for the fragment).
 */
public interface FootballDataFragment_GeneratedInjector {
    void injectFootballDataFragment(FootballDataFragment footballDataFragment);
}
