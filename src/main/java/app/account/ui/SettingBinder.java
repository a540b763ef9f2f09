/*
 * Static setters that write straight into a LoginFragment: setSetting fills setting with a
 * BaseSetting, setPayload fills sharedPreferencesManager; neither checks for null.
 */
package app.account.ui;

import app.core.SharedPreferencesManager;

import com.yh.dbj.bean.BaseSetting;

public final class SettingBinder {
    public static void setSetting(LoginFragment instance, BaseSetting payload) {
        instance.setting = payload;
    }

    public static void setPayload(LoginFragment instance, SharedPreferencesManager mSharedPreferencesManager) {
        instance.sharedPreferencesManager = mSharedPreferencesManager;
    }
}
