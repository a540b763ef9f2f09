package app.account.ui;

import com.yh.dbj.bean.BaseSetting;

/**
 * Members injection of ForgetPwdVerifyFragment: each method writes one injected field, as the fragment component
 * calls it once the fragment is attached.
 */
public final class ForgetPwdVerifyFragment_MembersInjector {
    private ForgetPwdVerifyFragment_MembersInjector() {
    }

    public static void injectBaseSetting(ForgetPwdVerifyFragment instance, BaseSetting baseSetting) {
        instance.baseSetting = baseSetting;
    }
}
