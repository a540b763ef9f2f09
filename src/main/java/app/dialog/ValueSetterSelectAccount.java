/*
 * Static helper that assigns a SharedPreferencesManager to a SelectAccountDialog's field; null is
 * stored as is.
 */
package app.dialog;

import app.core.SharedPreferencesManager;

public final class ValueSetterSelectAccount {
    public static void setValue(SelectAccountDialog dialogFragment, SharedPreferencesManager v){
        dialogFragment.sharedPreferencesManager = v;
    }
}
