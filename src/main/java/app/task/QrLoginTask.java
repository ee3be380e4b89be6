/*
 * Sends scanned QR data through AuthClient.loginWithQr, using BaseServiceTask for threading and
 * reply parsing. On success the listener is only told that the login succeeded; the "data" object
 * is not passed on or stored. On failure it gets the message string, and hideAlert is dropped. The
 * listener must be set before the task finishes.
 */
package app.task;

import android.content.Context;
import android.os.AsyncTask;

import app.auth.AuthClient;

import kotlin.jvm.internal.Intrinsics;

import org.json.JSONObject;

public final class QrLoginTask extends BaseServiceTask {

    private final String qrData;
    private QrLoginListener listener;

    public QrLoginTask(Context context, String qrData) {
        super(context);
        Intrinsics.checkParameterIsNotNull(context, "context");
        Intrinsics.checkParameterIsNotNull(qrData, "qrData");
        this.qrData = qrData;
    }

    @Override
    public JSONObject runRequest(Context context) {
        Intrinsics.checkParameterIsNotNull(context, "context");
        // Runs on the background thread; the reply's code decides which callback follows.
        return new AuthClient(context).loginWithQr(this.qrData);
    }

    @Override
    public void onError(String message, boolean hideAlert) {
        Intrinsics.checkParameterIsNotNull(message, "message");
        if (this.listener != null) {
            // hideAlert is discarded; QrLoginListener.onError takes only the message.
            this.listener.onError(message);
        }
    }

    @Override
    public void onResult(Context context, JSONObject jsonObject) {
        Intrinsics.checkParameterIsNotNull(context, "context");
        Intrinsics.checkParameterIsNotNull(jsonObject, "jsonObject");
        if (this.listener != null) {
            // The jsonObject payload is ignored here.
            this.listener.onSuccess();
        }
    }

    /**
     * Returns this so it can be chained before execute.
     */
    public final QrLoginTask setListener(QrLoginListener callback) {
        Intrinsics.checkParameterIsNotNull(callback, "callback");
        this.listener = callback;
        return this;
    }

    @Override
    public AsyncTask<Void, Void, JSONObject> getAsyncTask() {
        return this;
    }

    public interface QrLoginListener {
        void onSuccess();
        void onError(String message);
    }
}
