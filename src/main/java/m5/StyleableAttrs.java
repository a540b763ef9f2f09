package m5;

import com.yh.dbj.R;

/** The styleables that the platform selector and the stated list read by index, taken from R. */
public final class StyleableAttrs {
    public static int[] StatedRecyclerViewLayout = R.styleable.StatedRecyclerViewLayout;
    public static int[] SportPlatformSelector = R.styleable.SportPlatformSelector;
    public static int[] DashedLineView = R.styleable.DashedLineView;
}
