/*
 * Declares a single callback, onTask, that receives a MainTabFragment.
 */
package app.account.ui;

public interface TaskListener {
    void onTask(MainTabFragment mainTabFragment);
}
