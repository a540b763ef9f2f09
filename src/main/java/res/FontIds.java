package res;

/** Font resources that the views read under these names, taken from R. */
public final class FontIds {
    /** The figure face of amounts (a monospaced face, so digits line up). */
    public static int amountFont = com.yh.dbj.R.font.amount_digits;
}
