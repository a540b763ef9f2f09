package app.res;

/** The integer IDs used by this app.
 */
public final class IntegerIds
{
	/**
	 * These two IDs, 0x7F100000 and 0x7F100001, are consecutive. Type byte 0x10.
	 */
	public static int integer7F100000 = 0x7F100000;
	public static int integer7F100001 = 0x7F100001;
	/** The promotion-challenge page's navigation graph (PromotionProcessActivity). */
	public static int navGraph = com.yh.dbj.R.xml.promotion_nav_graph;
}
