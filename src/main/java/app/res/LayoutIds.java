package app.res;

/** The layout IDs used by this app.
 */
public final class LayoutIds
{
	/**
	 * The layouts share type byte 0x0B. Their entries are 0x0E, 0x0F, 0x15 and 0x57.
	 */
	public static int layout7F0B000E = 0x7F0B000E;
	public static int layout7F0B000F = 0x7F0B000F;
	public static int layout7F0B0015 = 0x7F0B0015;
	public static int layout7F0B0057 = 0x7F0B0057;
}
