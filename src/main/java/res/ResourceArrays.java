package res;

/** Array resources that the code reads under these names, taken from R. */
public final class ResourceArrays {
    /** The API domains the app starts from (defined with the data layer's settings). */
    public static int apiUrls = com.yh.dbj.R.array.apiUrls;
}
