/*
 * Holds resource IDs for callers as public static ints. The first block is fixed hexadecimal
 * literals; the second copies IDs from the generated R class, taking style entries alongside
 * raw-resource entries.
 */
package app.res;

/** The style IDs used by this app.
 */
public final class StyleIds
{
	/**
	 * The literals are not read from R, so they keep their values if the resource table is
	 * rebuilt; the first two sit out of numeric order, before the run starting at 0x7F120001.
	 */
	public static int style7F120032 = 0x7F120032;
	public static int style7F120093 = 0x7F120093;
	public static int style7F120001 = 0x7F120001;
	public static int style7F12000B = 0x7F12000B;
	public static int style7F12000C = 0x7F12000C;
	public static int style7F12000D = 0x7F12000D;
	public static int style7F12000E = 0x7F12000E;
	public static int style7F12000F = 0x7F12000F;
	public static int style7F120010 = 0x7F120010;
	public static int style7F120011 = 0x7F120011;
	public static int style7F120012 = 0x7F120012;
	public static int style7F120013 = 0x7F120013;
	public static int style7F120014 = 0x7F120014;
	public static int style7F120015 = 0x7F120015;
	public static int style7F120016 = 0x7F120016;
	public static int style7F120017 = 0x7F120017;
	public static int style7F120018 = 0x7F120018;
	public static int style7F120019 = 0x7F120019;
	public static int style7F12001A = 0x7F12001A;
	public static int style7F12001B = 0x7F12001B;
	public static int style7F12001D = 0x7F12001D;
	public static int style7F12001E = 0x7F12001E;
	public static int style7F120020 = 0x7F120020;
	public static int style7F120021 = 0x7F120021;
	public static int style7F12002B = 0x7F12002B;
	public static int style7F12002C = 0x7F12002C;
	public static int style7F12002D = 0x7F12002D;
	public static int style7F12002E = 0x7F12002E;

    // Fields that callers use, their values taken from R.
    public static int bottomDialogAnimation = com.yh.dbj.R.style.bottomDialogAnimation;
    /**
     * This and the next two fields come from R.raw, so they are opened as raw resources, for
     * example with Resources.openRawResource, not applied as styles.
     */
    public static int goalHorn = com.yh.dbj.R.raw.goal_horn;
    public static int goalWhistle = com.yh.dbj.R.raw.goal_whistle;
    public static int live_host_streaming = com.yh.dbj.R.raw.live_host_streaming;
    public static int slide_up_down_animation = com.yh.dbj.R.style.slide_up_down_animation;
    public static int tabTextNormal = com.yh.dbj.R.style.tabTextNormal;
    public static int tabTextSelected = com.yh.dbj.R.style.tabTextSelected;
    /**
     * Takes the same R entry as DimenIds.topDialogAnimation, so both fields hold one ID.
     */
    public static int topDialogAnimation = com.yh.dbj.R.style.topDialogAnimation;
}
