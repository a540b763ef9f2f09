/*
 * Declares a single callback, onProgress, that receives a GameListTabFragment.
 */
package app.account.ui;

import com.yh.dbj.fragment.GameListTabFragment;

public interface ProgressListener {
    void onProgress(GameListTabFragment gameListTabFragment);
}
