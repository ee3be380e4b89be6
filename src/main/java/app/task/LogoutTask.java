/*
 * Revokes the current token through AuthClient.revokeToken, using the SessionPrefs given at
 * construction, on BaseServiceTask's background thread. A successful reply only writes a log line.
 * Errors are accepted and ignored, so callers get no outcome from this task.
 */
package app.task;

import android.content.Context;
import android.os.AsyncTask;

import app.auth.AuthClient;
import app.config.SdkLog;
import app.config.SessionPrefs;

import kotlin.jvm.internal.Intrinsics;

import org.json.JSONObject;

public final class LogoutTask extends BaseServiceTask {

    private final SessionPrefs preferences;

    public LogoutTask(Context context, SessionPrefs pref) {
        super(context);
        Intrinsics.checkParameterIsNotNull(context, "context");
        Intrinsics.checkParameterIsNotNull(pref, "pref");
        this.preferences = pref;
    }

    @Override
    public JSONObject runRequest(Context context) {
        Intrinsics.checkParameterIsNotNull(context, "context");
        // preferences is passed through as given; the task does not create its own SessionPrefs.
        return new AuthClient(context).revokeToken(this.preferences);
    }

    @Override
    public void onResult(Context context, JSONObject jsonObject) {
        Intrinsics.checkParameterIsNotNull(context, "context");
        Intrinsics.checkParameterIsNotNull(jsonObject, "jsonObject");
        // The shared tag holds the name of whichever BaseServiceTask subclass started most
        // recently.
        SdkLog.impl.info(BaseServiceTask.COMPANION.getTag(), "Client logout successfully.");
    }

    @Override
    public void onError(String message, boolean hideAlert) {
        // Does nothing: a failed revoke is neither logged nor reported.
        Intrinsics.checkParameterIsNotNull(message, "message");
    }

    @Override
    public AsyncTask<Void, Void, JSONObject> getAsyncTask() {
        return this;
    }
}
