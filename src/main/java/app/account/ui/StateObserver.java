/*
 * Declares a single inject method that accepts a SportChampionFragment instance.
 */
package app.account.ui;

public interface StateObserver {
    void inject(SportChampionFragment fragment);
}
