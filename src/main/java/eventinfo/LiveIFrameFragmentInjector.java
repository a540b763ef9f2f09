package eventinfo;

import com.yh.dbj.fragment.eventinfo.LiveIFrameFragment;

/**
 * Entry point the fragment component implements for LiveIFrameFragment; the component injects no
 * members into it.
 */
public interface LiveIFrameFragmentInjector {
    void injectLiveIFrameFragment(LiveIFrameFragment fragment);
}
