package core;

/** Drawables the library views show, taken from R. */
public final class Drawables {
    /** LoadingView's error state. */
    public static int errorIcon = com.yh.dbj.R.drawable.core_toast_icon_error;
}
