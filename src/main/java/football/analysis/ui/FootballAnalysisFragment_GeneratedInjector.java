package football.analysis.ui;

/**
 * Entry point the fragment component implements so that FootballAnalysisFragment can have its members injected
 * (Hilt's generated injector interface for the fragment).
 */
public interface FootballAnalysisFragment_GeneratedInjector {
    void injectFootballAnalysisFragment(FootballAnalysisFragment footballAnalysisFragment);
}
