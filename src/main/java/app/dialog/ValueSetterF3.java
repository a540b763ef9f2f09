/*
 * Static helper that hands a SharedPreferencesManager to a BindAccountDialog through
 * setLegacyBinding.
 */
package app.dialog;

import app.core.SharedPreferencesManager;

public final class ValueSetterF3 {
    public static void setValue(BindAccountDialog dialogFragment, SharedPreferencesManager v){
        dialogFragment.setLegacyBinding(v);
    }
}
