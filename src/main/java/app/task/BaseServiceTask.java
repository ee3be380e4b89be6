/*
 * Runs one network request off the main thread and turns its JSON reply into a success or error
 * callback for a subclass. doInBackground gets the application context from a weak reference and
 * calls runRequest. onPostExecute then reads the reply: code 200 passes the "data" object to
 * onResult, and any other outcome passes a message string to onError. Subclasses supply
 * runRequest, onResult, onError and getAsyncTask. The static TAG is shared by all instances, and
 * onPreExecute overwrites it with the simple name of the task being started.
 */
package app.task;

import android.content.Context;
import android.os.AsyncTask;

import app.config.SdkLog;
import app.config.SdkUtils;
import app.trueid.links.ErrorCodeFilter;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import java.lang.ref.WeakReference;

import org.json.JSONException;
import org.json.JSONObject;

public abstract class BaseServiceTask extends AsyncTask<Void, Void, JSONObject> {

    public static final Companion COMPANION = new Companion(null);
    /**
     * Not final: every onPreExecute replaces it, so it holds the simple name of the most recently
     * started subclass.
     */
    private static String TAG = BaseServiceTask.class.getSimpleName();
    /**
     * A weak reference does not keep the caller's context alive while the request runs; every use
     * checks for null.
     */
    private WeakReference<Context> contextRef;

    public BaseServiceTask(Context context) {
        super();
        Intrinsics.checkParameterIsNotNull(context, "context");
        this.contextRef = new WeakReference<>(context);
    }

    public static final String getTag() {
        return TAG;
    }

    @Override
    protected JSONObject doInBackground(Void... params) {
        Intrinsics.checkParameterIsNotNull(params, "params");
        WeakReference<Context> contextRef = this.contextRef;
        Context context;
        // If the context has been collected, the request is skipped and an empty object is
        // returned, which onPostExecute turns into the generic 480001 error.
        return contextRef != null && (context = contextRef.get()) != null
                && (context = context.getApplicationContext()) != null
                ? this.runRequest(context) : new JSONObject();
    }

    @Override
    protected void onPostExecute(JSONObject result) {
        Intrinsics.checkParameterIsNotNull(result, "result");
        super.onPostExecute(result);

        WeakReference<Context> contextRef = this.contextRef;
        // When the context is gone by the time the result arrives, neither onResult nor onError is
        // called.
        if (contextRef == null) return;
        Context context = contextRef.get();
        if (context == null) return;
        Context appCtx = context.getApplicationContext();
        if (appCtx == null) return;

        try {
            // Response shape:
            //  { "code": <int>, "messages": <string>,
            //    "data": { "error": { "code": <string> } } }
            if (result.length() == 0) {
                // An empty object, whether from a collected context or from runRequest itself,
                // becomes the configured error response for code 480001, with the alert shown.
                String msg = SdkUtils.impl.getErrorResponseByCode(appCtx,
                        "sdk.error#480001").toString();
                this.onError(msg, false);
                return;
            }

            // Missing "data" or "code" keys throw JSONException, which the catch below also maps
            // to 480001; for example {"code":401,"messages":"x"} with no "data" ends there.
            JSONObject entities = result.getJSONObject("data");
            int code = result.getInt("code");
            if (code == 200) {
                this.onResult(appCtx, entities);
            } else if (entities.length() == 0) {
                // A non-200 reply with an empty "data" object passes the server's "messages" text
                // through as is.
                this.onError(result.getString("messages"), false);
            } else {
                JSONObject errObj = entities.getJSONObject("error");
                // skipAlert is true only when ErrorCodeFilter lists the error code as excluded,
                // letting the subclass suppress its alert.
                boolean skipAlert = ErrorCodeFilter.instance
                        .isExcludedCode(errObj.getString("code"));
                JSONObject errResult = SdkUtils.impl.getErrorResponse(appCtx, errObj);
                this.onError(errResult.toString(), skipAlert);
            }
        } catch (Exception e) {
            // Any exception, including one thrown by a subclass's onResult, falls back to the
            // generic 480001 error.
            e.printStackTrace();
            SdkLog.impl.error(TAG, "Exception : " + e);
            String msg = SdkUtils.impl.getErrorResponseByCode(appCtx,
                    "sdk.error#480001").toString();
            this.onError(msg, false);
        }
    }

    @Override
    protected void onPreExecute() {
        super.onPreExecute();
        // Each subclass shown returns itself here, so TAG becomes that subclass's name.
        TAG = this.getAsyncTask().getClass().getSimpleName();
    }

    /**
     * Called on the background thread with the application context; its return value is what
     * onPostExecute parses.
     */
    public abstract JSONObject runRequest(Context appCtx);

    public abstract void onError(String message, boolean hideAlert);

    /**
     * Called on the main thread with only the "data" object, not the full reply.
     */
    public abstract void onResult(Context appCtx, JSONObject entities) throws JSONException;

    public abstract AsyncTask<Void, Void, JSONObject> getAsyncTask();

    public static final class Companion {
        private Companion() {}

        public final String getTag() {
            return BaseServiceTask.getTag();
        }

        public /* synthetic */ Companion(DefaultConstructorMarker marker) {
            this();
        }
    }
}
