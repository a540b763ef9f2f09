package app.res;

/** The array IDs used by this app.
 */
public final class ArrayIds
{
	/**
	 * This is the only array ID. Type byte 0x0F, entry 0x1E = 30.
	 */
	public static int array7F0F001E = 0x7F0F001E;

    // Fields that callers use, their values taken from R.
    public static int iframeIcon = com.yh.dbj.R.drawable.iframe_icon;
}
