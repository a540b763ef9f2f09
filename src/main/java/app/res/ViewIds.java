package app.res;

/** The view IDs used by this app.
 */
public final class ViewIds
{
	/**
	 * These view IDs run from 0x7F090000 to 0x7F090006 with no gaps. Entry 0 is still nonzero as a
	 * whole ID.
	 */
	public static int viewId7F090000 = 0x7F090000;
	public static int viewId7F090001 = 0x7F090001;
	public static int viewId7F090002 = 0x7F090002;
	public static int viewId7F090003 = 0x7F090003;
	public static int viewId7F090004 = 0x7F090004;
	public static int viewId7F090005 = 0x7F090005;
	public static int viewId7F090006 = 0x7F090006;

    // Fields that callers use, their values taken from R.
    public static int fragNewsAway = com.yh.dbj.R.id.fragNewsAway;
    public static int fragNewsHome = com.yh.dbj.R.id.fragNewsHome;
    public static int balanceTypeface = com.yh.dbj.R.font.amount_digits;
}
