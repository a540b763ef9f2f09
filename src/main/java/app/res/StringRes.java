package app.res;

/** String resources read under these names (UpdateDialogFragment), taken from R. */
public final class StringRes {
    public static int download_failed = com.yh.dbj.R.string.download_failed;
}
