package app;

/**
 * Readable names of the library's layouts (aliases of R.layout ids).
 */
public final class LayoutIds {
    private LayoutIds() {
    }

    public static final int dialogLogin = R.layout.sdk_dialog_login;
    public static final int dialogScanLogin = R.layout.sdk_dialog_scan_login;
    public static final int dialogWebLogin = R.layout.sdk_dialog_web_login;
    public static final int captureActivity = R.layout.sdk_activity_capture_portrait;
}
