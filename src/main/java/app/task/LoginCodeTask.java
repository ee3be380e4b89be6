/*
 * Sends a login code through AuthClient.loginWithCode, relying on BaseServiceTask for threading
 * and reply parsing. On success the listener gets the reply's "data" object. On failure it gets
 * the error message string, and the hideAlert flag is dropped. A listener set after the task
 * completes receives nothing.
 */
package app.task;

import android.content.Context;
import android.os.AsyncTask;

import app.auth.AuthClient;

import kotlin.jvm.internal.Intrinsics;

import org.json.JSONException;
import org.json.JSONObject;

public final class LoginCodeTask extends BaseServiceTask {
    private final String loginCode;
    private LoginCodeListener listener;

    public LoginCodeTask(Context context, String loginCode) {
        super(context);
        Intrinsics.checkParameterIsNotNull(context, "context");
        Intrinsics.checkParameterIsNotNull(loginCode, "loginCode");
        this.loginCode = loginCode;
    }

    @Override
    public JSONObject runRequest(Context context) {
        Intrinsics.checkParameterIsNotNull(context, "context");
        // Runs on the background thread with the application context supplied by BaseServiceTask.
        return new AuthClient(context).loginWithCode(this.loginCode);
    }

    @Override
    public void onError(String message, boolean hideAlert) {
        Intrinsics.checkParameterIsNotNull(message, "message");
        if (listener != null) {
            // hideAlert is not forwarded; LoginCodeListener.onError takes only the message.
            listener.onError(message);
        }
    }

    @Override
    public void onResult(Context context, JSONObject jsonObject) throws JSONException {
        Intrinsics.checkParameterIsNotNull(context, "context");
        Intrinsics.checkParameterIsNotNull(jsonObject, "jsonObject");
        if (listener != null) {
            // A JSONException thrown by the listener is caught by BaseServiceTask and reported
            // back through onError as the generic 480001 error.
            listener.onSuccess(jsonObject);
        }
    }

    /**
     * Returns this so the listener can be chained before execute.
     */
    public final LoginCodeTask setListener(LoginCodeListener callback) {
        Intrinsics.checkParameterIsNotNull(callback, "callback");
        this.listener = callback;
        return this;
    }

    @Override
    public AsyncTask<Void, Void, JSONObject> getAsyncTask() {
        return this;
    }

    public interface LoginCodeListener {
        void onSuccess(JSONObject jsonObject) throws JSONException;
        void onError(String message);
    }
}
