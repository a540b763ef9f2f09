package com.yh.dbj.fragment.eventinfo.moredata.football.news;

/**
 * Entry point the fragment component implements so that NewsSummaryFragment can have its members injected
 * (Hilt's generated injector interface for the fragment).
 */
public interface NewsSummaryFragment_GeneratedInjector {
    void injectNewsSummaryFragment(NewsSummaryFragment newsSummaryFragment);
}
