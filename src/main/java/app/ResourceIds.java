package app;

/**
 * Readable names of the view ids in the library's layouts (aliases of R.id ids).
 */
public final class ResourceIds {
    private ResourceIds() {
    }

    // login dialog (LayoutIds.dialogLogin); buttonClose and webView also in LayoutIds.dialogWebLogin
    public static final int buttonLogin = R.id.buttonLogin;
    public static final int buttonClose = R.id.buttonClose;
    public static final int editUser = R.id.editUser;
    public static final int editPass = R.id.editPass;
    public static final int txtErrorUser = R.id.txtErrorUser;
    public static final int txtErrorPass = R.id.txtErrorPass;
    public static final int txtErrorCenter = R.id.txtErrorCenter;
    public static final int webView = R.id.webView;
    // scan-login dialog (LayoutIds.dialogScanLogin)
    public static final int textViewHeader = R.id.textViewHeader;
    public static final int textViewMessage = R.id.textViewMessage;
    public static final int buttonConfirm = R.id.buttonConfirm;
    // capture activity (LayoutIds.captureActivity)
    public static final int barcodeScanner = R.id.barcodeScanner;
    public static final int switchFlashlight = R.id.switchFlashlight;
}
