/*
 * Writes values into a ChangeAccountFragment's fields: injectSetting sets baseSetting and
 * injectPresenter sets sharedPreferencesManager. The two are independent, so either can be called
 * alone, and each call replaces the earlier value.
 */
package app.account.ui;

import com.yh.dbj.bean.BaseSetting;

import app.core.SharedPreferencesManager;

public final class SettingInjector {
    public static void injectSetting(ChangeAccountFragment father, BaseSetting baseSetting) {
        father.baseSetting = baseSetting;
    }

    public static void injectPresenter(ChangeAccountFragment father, SharedPreferencesManager sharedPreferencesManager) {
        father.sharedPreferencesManager = sharedPreferencesManager;
    }
}
