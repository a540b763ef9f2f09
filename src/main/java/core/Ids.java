package core;

/** View ids the library views look up, taken from R. */
public final class Ids {
    public static int progressBar = com.yh.dbj.R.id.progressBar;
    public static int text = com.yh.dbj.R.id.text;
    public static int icon = com.yh.dbj.R.id.icon;
}
