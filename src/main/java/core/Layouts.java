package core;

/** Layout resources the library views inflate, taken from R. */
public final class Layouts {
    public static int loadingView = com.yh.dbj.R.layout.loading_view;
}
