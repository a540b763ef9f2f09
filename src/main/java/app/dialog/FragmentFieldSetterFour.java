/*
 * Assigns the given SharedPreferencesManager, null included, to a DeviceInfoDialog instance's
 * sharedPreferencesManager field.
 */
package app.dialog;

import app.core.SharedPreferencesManager;

public final class FragmentFieldSetterFour {
    public static void assignServiceField(DeviceInfoDialog instance,
            SharedPreferencesManager value) {
        instance.sharedPreferencesManager = value;
    }
}
