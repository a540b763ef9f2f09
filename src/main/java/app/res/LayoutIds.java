/*
 * Holds resource IDs for callers as public static ints: four fixed hexadecimal literals, then
 * values copied from the generated R class.
 */
package app.res;

/** The layout IDs used by this app.
 */
public final class LayoutIds
{
	public static int layout7F0B000E = 0x7F0B000E;
	public static int layout7F0B000F = 0x7F0B000F;
	public static int layout7F0B0015 = 0x7F0B0015;
	public static int layout7F0B0057 = 0x7F0B0057;

    // Fields that callers use, their values taken from R.
    public static int bannerHeight = com.yh.dbj.R.integer.bannerHeight;
    public static int belviNor = com.yh.dbj.R.layout.belvi_nor;
    /**
     * Like bannerHeight, this and verifyCodeLength are integer-resource IDs, not layouts, so they
     * are read as integers, not inflated.
     */
    public static int codeLength = com.yh.dbj.R.integer.codeLength;
    public static int imageGuideline = com.yh.dbj.R.layout.image_guideline;
    public static int radiusCut = com.yh.dbj.R.layout.radius_cut;
    public static int tabItem = com.yh.dbj.R.layout.tab_item;
    public static int textBlock = com.yh.dbj.R.layout.text_block;
    public static int verifyCodeLength = com.yh.dbj.R.integer.verifyCodeLength;
}
