/*
 * Declares a single callback, onRefresh, that receives a HomeFragment.
 */
package app.account.ui;

public interface RefreshListener {
    void onRefresh(HomeFragment homeFragment);
}
