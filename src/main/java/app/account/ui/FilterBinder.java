/*
 * Sets an EventHolder's sharedPreferencesManager field to the passed manager, storing null as
 * given.
 */
package app.account.ui;

import app.core.SharedPreferencesManager;

public final class FilterBinder {
    public static void setFilter(EventHolder holder, SharedPreferencesManager sharedPreferencesManager) {

        holder.sharedPreferencesManager = sharedPreferencesManager;
    }
}
