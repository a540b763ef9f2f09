package app.res;

/** Animation resources that the code reads under these names, taken from R. */
public final class AnimRes {
    /** A game tile pressed down. */
    public static int downAnim = com.yh.dbj.R.anim.electronic_game_down;
    /** A game tile springing back. */
    public static int upAnim = com.yh.dbj.R.anim.electronic_game_up;
    /** A sheet sliding in from the bottom. */
    public static int bottom_in = com.yh.dbj.R.anim.bottom_in;
    /** A sheet sliding out at the bottom. */
    public static int bottom_out = com.yh.dbj.R.anim.bottom_out;
    /** The splash screen fading into the next one. */
    public static int enterAnim = com.yh.dbj.R.anim.esay_show_alpha;
    public static int exitAnim = com.yh.dbj.R.anim.esay_hide_alpha;
    /** A screen opening over the current one, which stays as it is. */
    public static int openEnter = com.yh.dbj.R.anim.esay_show_alpha;
    public static int openExit = com.yh.dbj.R.anim.does_nothing;
    public static int openForResultEnter = com.yh.dbj.R.anim.esay_show_alpha;
    public static int openForResultExit = com.yh.dbj.R.anim.does_nothing;
    /** A screen closing to uncover the one below. */
    public static int closeEnter = com.yh.dbj.R.anim.does_nothing;
    public static int closeExit = com.yh.dbj.R.anim.esay_hide_alpha;
}
