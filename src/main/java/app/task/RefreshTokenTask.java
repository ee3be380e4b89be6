/*
 * Refreshes the session through AuthClient.refreshToken and uses the process-wide SessionFlag to
 * allow one refresh at a time. startRefresh sets the flag and then executes; both onResult and
 * onError clear it after notifying the listener. On success the new session is saved and the
 * cached "profile" file is deleted, so the next ProfileTask fetches again. Calling execute
 * directly skips the flag check.
 */
package app.task;

import android.content.Context;
import android.os.AsyncTask;

import app.auth.AuthClient;
import app.config.InternalFileStorage;
import app.config.SdkLog;
import app.config.SdkUtils;
import app.session.SessionFlag;

import kotlin.jvm.internal.Intrinsics;

import org.json.JSONObject;

public final class RefreshTokenTask extends BaseServiceTask {

    private final String refreshToken;
    /**
     * Passed unchanged to AuthClient.refreshToken; this class does not use it otherwise.
     */
    private final boolean forceRefresh;
    private RefreshTokenListener listener;

    public RefreshTokenTask(Context context, String refreshToken,
                            boolean forceRefresh) {
        super(context);
        Intrinsics.checkParameterIsNotNull(context, "context");
        Intrinsics.checkParameterIsNotNull(refreshToken, "refreshToken");
        this.refreshToken = refreshToken;
        this.forceRefresh = forceRefresh;
    }

    @Override
    public JSONObject runRequest(Context context) {
        Intrinsics.checkParameterIsNotNull(context, "context");
        return new AuthClient(context)
                .refreshToken(this.refreshToken, this.forceRefresh);
    }

    @Override
    public void onError(String message, boolean hideAlert) {
        Intrinsics.checkParameterIsNotNull(message, "message");
        if (this.listener != null) {
            this.listener.onError(message, hideAlert);
        }
        // Cleared on failure too, so a later startRefresh can run again.
        SessionFlag.INSTANCE.disable();
    }

    @Override
    public void onResult(Context context, JSONObject jsonObject) {
        Intrinsics.checkParameterIsNotNull(context, "context");
        Intrinsics.checkParameterIsNotNull(jsonObject, "jsonObject");
        // The session is saved first, then the profile cache is dropped, and only then is the
        // listener told.
        SdkUtils.impl.saveSession(jsonObject, context);
        InternalFileStorage storage = InternalFileStorage.INSTANCE;
        // Same file name as ProfileTask's cacheKey, so stale profile data is not served after a
        // refresh.
        storage.deleteFile(context, "profile");

        if (this.listener != null) {
            this.listener.onSuccess();
        }
        SessionFlag.INSTANCE.disable();
    }

    public final RefreshTokenTask setListener(RefreshTokenListener callback) {
        Intrinsics.checkParameterIsNotNull(callback, "callback");
        this.listener = callback;
        return this;
    }

    public final void startRefresh() {
        SessionFlag flag = SessionFlag.INSTANCE;
        // While another refresh holds the flag, this call only logs a warning: the task never runs
        // and its listener never hears back.
        if (flag.isEnabled()) {
            SdkLog.impl.warn(BaseServiceTask.COMPANION.getTag(),
                    "Blocking duplicate calling refresh token in single task.");
        } else {
            // The flag is set before execute, so a second startRefresh made right after this one
            // is already blocked.
            flag.enable();
            SdkLog.impl.debug(BaseServiceTask.COMPANION.getTag(), "Start task refresh token.");
            this.execute();
        }
    }

    @Override
    public AsyncTask<Void, Void, JSONObject> getAsyncTask() {
        return this;
    }

    public interface RefreshTokenListener {
        void onSuccess();
        void onError(String message, boolean hideAlert);
    }
}
