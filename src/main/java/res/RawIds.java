package res;

import com.yh.dbj.R;

/** Raw resources that the views name, taken from R. */
public final class RawIds {
    public static int refreshAnimation = R.raw.refresh_animation;
}
