/*
 * Static helper that assigns a SharedPreferencesManager to a DonateDialogFragment's field; null is
 * stored as is.
 */
package app.dialog;

import app.core.SharedPreferencesManager;

public final class ValueSetterG0 {
    public static void setValue(DonateDialogFragment dialogFragment, SharedPreferencesManager v){
        dialogFragment.sharedPreferencesManager = v;
    }
}
