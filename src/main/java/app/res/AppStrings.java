package app.res;

/** String resources that the account pages read under these names, taken from R. */
public final class AppStrings {
    public static int walletAddressHint = com.yh.dbj.R.string.walletAddressHint;
    public static int sendCodeCountdown = com.yh.dbj.R.string.sendCodeCountdown;
    public static int sendCode = com.yh.dbj.R.string.sendCode;
    public static int resendCode = com.yh.dbj.R.string.resendCode;
    public static int protocolRulesTitle = com.yh.dbj.R.string.protocolRulesTitle;
    public static int invalidPhoneNumber = com.yh.dbj.R.string.invalidPhoneNumber;
    public static int codeSent = com.yh.dbj.R.string.codeSent;
}
