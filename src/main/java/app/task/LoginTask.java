/*
 * Exchanges a PKCE verifier and an authorization code for a session through
 * AuthClient.exchangeCode, using BaseServiceTask for threading and reply parsing. The listener
 * gets the "data" object on success or the error message on failure, with hideAlert dropped.
 * setListener returns nothing here, so it cannot be chained like in the sibling tasks. It must
 * still be called before the task finishes.
 */
package app.task;

import android.content.Context;
import android.os.AsyncTask;

import app.auth.AuthClient;

import kotlin.jvm.internal.Intrinsics;

import org.json.JSONObject;

public final class LoginTask extends BaseServiceTask {

    /**
     * Verifier that was sent with the matching challenge when the login URL was built; passed
     * unchanged to exchangeCode.
     */
    private final String verifier;
    private final String code;
    private LoginListener listener;

    public LoginTask(Context context, String verifier,
                     String code) {
        super(context);
        Intrinsics.checkParameterIsNotNull(context, "context");
        Intrinsics.checkParameterIsNotNull(verifier, "verifier");
        Intrinsics.checkParameterIsNotNull(code, "code");
        this.verifier = verifier;
        this.code = code;
    }

    @Override
    public JSONObject runRequest(Context context) {
        Intrinsics.checkParameterIsNotNull(context, "context");
        // Runs on the background thread; the returned JSON goes through BaseServiceTask's
        // code/data checks.
        return new AuthClient(context).exchangeCode(this.verifier, this.code);
    }

    @Override
    public void onError(String message, boolean hideAlert) {
        Intrinsics.checkParameterIsNotNull(message, "message");
        if (listener != null) {
            // hideAlert is discarded; LoginListener.onError takes only the message.
            listener.onError(message);
        }
    }

    @Override
    public void onResult(Context context, JSONObject jsonObject) {
        Intrinsics.checkParameterIsNotNull(context, "context");
        Intrinsics.checkParameterIsNotNull(jsonObject, "jsonObject");
        if (listener != null) {
            // Receives only the "data" object; nothing is saved here, unlike PasswordLoginTask.
            listener.onSuccess(jsonObject);
        }
    }

    public final void setListener(LoginListener callback) {
        Intrinsics.checkParameterIsNotNull(callback, "callback");
        this.listener = callback;
    }

    @Override
    public AsyncTask<Void, Void, JSONObject> getAsyncTask() {
        return this;
    }

    public interface LoginListener {
        void onSuccess(JSONObject jsonObject);
        void onError(String message);
    }
}
