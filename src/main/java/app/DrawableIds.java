package app;

/**
 * Readable names of the library's drawables (aliases of R.drawable ids).
 */
public final class DrawableIds {
    private DrawableIds() {
    }

    public static final int loginIcon = R.drawable.sdk_ic_scan_login;
    public static final int generalIcon = R.drawable.sdk_ic_scan_general;
}
