/*
 * Static helper that assigns a SharedPreferencesManager to an AnnouncementDialog's field; null is
 * stored as is.
 */
package app.dialog;

import app.core.SharedPreferencesManager;

public final class ValueSetterH {
    public static void setValue(AnnouncementDialog dialogFragment, SharedPreferencesManager v){
        dialogFragment.sharedPreferencesManager = v;
    }
}
