/*
 * Logs in with a user name and password through AuthClient.loginWithPassword, using
 * BaseServiceTask for threading and reply parsing. On success it first stores the session with
 * SdkUtils.saveSession. It then gives the listener the "data" object serialized as a string. On
 * failure only the message reaches the listener, and hideAlert is dropped.
 */
package app.task;

import android.content.Context;
import android.os.AsyncTask;

import app.auth.AuthClient;
import app.config.SdkUtils;
import app.config.SessionPrefs;

import kotlin.jvm.internal.Intrinsics;

import org.json.JSONObject;

public final class PasswordLoginTask extends BaseServiceTask {

    private final String user;
    private final String password;
    private PasswordLoginListener listener;

    public PasswordLoginTask(Context context, String user,
                             String password) {
        super(context);
        Intrinsics.checkParameterIsNotNull(context, "context");
        Intrinsics.checkParameterIsNotNull(user, "user");
        Intrinsics.checkParameterIsNotNull(password, "password");
        this.user = user;
        this.password = password;
    }

    @Override
    public JSONObject runRequest(Context context) {
        Intrinsics.checkParameterIsNotNull(context, "context");
        // A new SessionPrefs is built from the application context on the background thread for
        // each request.
        return (new AuthClient(context))
                .loginWithPassword(this.user, this.password,
                        new SessionPrefs(context));
    }

    @Override
    public void onError(String message, boolean hideAlert) {
        Intrinsics.checkParameterIsNotNull(message, "message");
        if (listener != null) {
            listener.onError(message);
        }
    }

    @Override
    public void onResult(Context context, JSONObject jsonObject) {
        Intrinsics.checkParameterIsNotNull(context, "context");
        Intrinsics.checkParameterIsNotNull(jsonObject, "jsonObject");
        // Runs before the listener and whether or not one is set, so the session is stored before
        // onSuccess fires.
        SdkUtils.impl.saveSession(jsonObject, context);
        if (listener != null) {
            String body = jsonObject.toString();
            Intrinsics.checkExpressionValueIsNotNull(body, "jsonObject.toString()");
            // The listener receives text, not a JSONObject, unlike LoginTask.
            listener.onSuccess(body);
        }
    }

    /**
     * Returns this for chaining; set it before the task finishes or callbacks are lost.
     */
    public final PasswordLoginTask setListener(PasswordLoginListener callback) {
        Intrinsics.checkParameterIsNotNull(callback, "callback");
        this.listener = callback;
        return this;
    }

    @Override
    public AsyncTask<Void, Void, JSONObject> getAsyncTask() {
        return this;
    }

    public interface PasswordLoginListener {
        void onSuccess(String jsonObject);
        void onError(String message);
    }
}
