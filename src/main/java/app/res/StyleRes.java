package app.res;

/** Style resources read under these names (FastWithdrawDialog's window animation), taken from R. */
public final class StyleRes {
    public static int topDialogAnimation = com.yh.dbj.R.style.topDialogAnimation;
}
