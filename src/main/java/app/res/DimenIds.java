/*
 * Holds integer resource IDs for callers: a run of fixed hexadecimal literals and a group copied
 * from the generated R class, which mixes dimension and style entries.
 */
package app.res;

/** The dimension IDs used by this app.
 */
public final class DimenIds
{
	/**
	 * These literals are written out rather than read from R, so they stay as they are if R is
	 * regenerated.
	 */
	public static int dimen7F14011F = 0x7F14011F;
	public static int dimen7F140128 = 0x7F140128;
	public static int dimen7F140130 = 0x7F140130;
	public static int dimen7F140155 = 0x7F140155;
	public static int dimen7F140157 = 0x7F140157;
	public static int dimen7F140158 = 0x7F140158;
	public static int dimen7F1401D1 = 0x7F1401D1;

    // Fields that callers use, their values taken from R.
    public static int DialogAnimation = com.yh.dbj.R.style.DialogAnimation;
    public static int amountTextMargin = com.yh.dbj.R.dimen.amountTextMargin;
    public static int dimenA = com.yh.dbj.R.style.dimenA;
    public static int loadingBarHeight = com.yh.dbj.R.dimen.loadingBarHeight;
    public static int loadingBarHeightZh = com.yh.dbj.R.dimen.loadingBarHeightZh;
    public static int permission_dialog_theme = com.yh.dbj.R.style.permission_dialog_theme;
    public static int topDialogAnimation = com.yh.dbj.R.style.topDialogAnimation;
}
