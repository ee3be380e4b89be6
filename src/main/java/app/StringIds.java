package app;

/**
 * Readable names of the library's strings (aliases of R.string ids).
 */
public final class StringIds {
    private StringIds() {
    }

    public static final int networkError = R.string.sdk_network_error;
    /** Format with two arguments: the client class and the callback method. */
    public static final int listenerNotImplemented = R.string.sdk_listener_not_implemented;
    public static final int qrDialogMessageEn = R.string.sdk_qr_dialog_message_en;
    public static final int qrDialogMessageTh = R.string.sdk_qr_dialog_message_th;
    public static final int qrDialogPositiveEn = R.string.sdk_qr_dialog_positive_en;
    public static final int qrDialogPositiveTh = R.string.sdk_qr_dialog_positive_th;
    public static final int qrDialogNegativeEn = R.string.sdk_qr_dialog_negative_en;
    public static final int qrDialogNegativeTh = R.string.sdk_qr_dialog_negative_th;
    public static final int qrPayEn = R.string.sdk_qr_pay_en;
    public static final int qrPayTh = R.string.sdk_qr_pay_th;
    public static final int torchOnLabel = R.string.sdk_torch_on;
    public static final int torchOffLabel = R.string.sdk_torch_off;
}
