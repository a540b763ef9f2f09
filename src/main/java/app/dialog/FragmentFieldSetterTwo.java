/*
 * Assigns the given SharedPreferencesManager, null included, to a ShareOrderListDialogFragment's
 * sharedPreferencesManager field.
 */
package app.dialog;

import app.core.SharedPreferencesManager;

public final class FragmentFieldSetterTwo {
    public static void assignServiceField(ShareOrderListDialogFragment instance,
            SharedPreferencesManager value) {
        instance.sharedPreferencesManager = value;
    }
}
