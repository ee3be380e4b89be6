/*
 * Checks on a background thread whether the device has internet access through NetworkUtils. On
 * the main thread it then calls onLoggedIn when the check returns true, and onNotLoggedIn
 * otherwise. No login state is read here; the outcome depends only on that connectivity check.
 */
package app.task;

import android.content.Context;
import android.os.AsyncTask;

import app.auth.NetworkUtils;

import kotlin.jvm.internal.Intrinsics;

import java.lang.ref.WeakReference;

public final class CheckLoginTask extends AsyncTask<Void, Void, Boolean> {

    private WeakReference<Context> contextRef;
    private final CheckLoginListener callback;

    public CheckLoginTask(Context context, CheckLoginListener callback) {
        super();
        Intrinsics.checkParameterIsNotNull(context, "context");
        this.callback = callback;
        this.contextRef = new WeakReference<>(context);
    }

    @Override
    protected Boolean doInBackground(Void... params) {
        Intrinsics.checkParameterIsNotNull(params, "params");
        // If the context has been collected, null is passed to the connectivity check.
        return NetworkUtils.Companion.hasInternetAccess(this.contextRef != null ? this.contextRef.get() : null);
    }

    @Override
    protected void onPostExecute(Boolean result) {
        super.onPostExecute(result);
        // areEqual treats a null result the same as false, so it reports not logged in.
        if (Intrinsics.areEqual(result, true)) {
            if (callback != null) {
                callback.onLoggedIn();
            }
        } else if (callback != null) {
            callback.onNotLoggedIn();
        }
    }

    public interface CheckLoginListener {
        void onNotLoggedIn();
        void onLoggedIn();
    }
}
