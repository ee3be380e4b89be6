/*
 * Validates the stored JWT on a background thread through JwtValidator and reports the outcome to
 * a Callback on the main thread. A result containing "sdk.error" is treated as an error code,
 * turned into an error JSON by SdkUtils and mapped to an ExpiryReason; any other result goes to
 * onSuccess unchanged. Call setCallback before execute, since results arriving with no callback
 * are dropped.
 */
package app.task;

import android.content.Context;
import android.os.AsyncTask;

import app.config.SdkLog;
import app.config.SdkUtils;
import app.jwt.JwtValidator;
import app.trueid.links.ExpiryReason;

import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

import java.lang.ref.WeakReference;

import org.json.JSONObject;

public final class SdkCallTask extends AsyncTask<String, Void, String> {

    /**
     * Held weakly so the task does not keep its Context alive; if it has been collected by the
     * time either step runs, that step throws NullPointerException.
     */
    private WeakReference<Context> contextRef;
    private Callback callback;
    private static final String TAG = SdkCallTask.class.getSimpleName();
    public SdkCallTask(Context context) {
        this.contextRef = new WeakReference(context);
    }

    @Override
    protected String doInBackground(String... params) {
        Intrinsics.checkParameterIsNotNull(params, "params");

        Context context;
        if (this.contextRef != null) {
            context = (Context)this.contextRef.get();
        } else {
            context = null;
        }

        if (context == null) {
            Intrinsics.throwNpe();
            throw null;
        }

        Intrinsics.checkExpressionValueIsNotNull(context, "mContext?.get()!!");
        Context appContext = context.getApplicationContext();
        Intrinsics.checkExpressionValueIsNotNull(appContext, "mContext?.get()!!.applicationContext");
        String jwt = JwtValidator.companion.validateToken(appContext);
        return jwt;
    }

    @Override
    protected void onPostExecute(String result) {
        Intrinsics.checkParameterIsNotNull(result, "result");
        super.onPostExecute(result);

        Context context;
        if (this.contextRef != null) {
            context = (Context)this.contextRef.get();
        } else {
            context = null;
        }

        if (context == null) {
            Intrinsics.throwNpe();
            throw null;
        }

        Intrinsics.checkExpressionValueIsNotNull(context, "mContext?.get()!!");
        Context appContext = context.getApplicationContext();
        Intrinsics.checkExpressionValueIsNotNull(appContext, "mContext?.get()!!.applicationContext");

        try {
            if (StringsKt.contains(result, "sdk.error", false)) {
                String errorCode = result;
                JSONObject responseObject = SdkUtils.impl.getErrorResponseByCode(appContext, errorCode);
                // Java's string-switch form: hashCode picks a case and equals confirms it. Only
                // 480005, 486001 and 486009 get DATE_TIME, EXPIRE and REVOKE; any other code, for
                // example "sdk.error#480002", falls through to NONE.
                switch(errorCode.hashCode()) {
                    case -193938280:
                        if (errorCode.equals("sdk.error#480005")) {
                            if (this.callback != null) {
                                this.callback.onFailure(responseObject.toString(),ExpiryReason.DATE_TIME);
                            }

                            return;
                        }
                        break;
                    case -193759538:
                        if (errorCode.equals("sdk.error#486001")) {
                            if (this.callback != null) {
                                this.callback.onFailure(responseObject.toString(),ExpiryReason.EXPIRE);
                            }

                            return;
                        }
                        break;
                    case -193759530:
                        if (errorCode.equals("sdk.error#486009")) {
                            if (this.callback != null) {
                                this.callback.onFailure(responseObject.toString(),ExpiryReason.REVOKE);
                            }

                            return;
                        }
                }

                if (this.callback != null) {
                    this.callback.onFailure(responseObject.toString(),ExpiryReason.NONE);
                }
            } else if (this.callback != null) {
                this.callback.onSuccess(result);
            }

        } catch (Exception e) {
            e.printStackTrace();
            SdkLog.SdkLogImpl logger = SdkLog.impl;
            String tag = TAG;
            Intrinsics.checkExpressionValueIsNotNull(tag, "TAG");
            logger.error(tag, "Exception : " + e);
            if (this.callback != null) {
                this.callback.onFailure(SdkUtils.impl.getErrorResponseByCode(appContext, "sdk.error#480001").toString(),ExpiryReason.NONE);
            }

        }
    }

    /**
     * Returns this so it can be chained before execute.
     */
    public final SdkCallTask setCallback(SdkCallTask.Callback callback) {
        Intrinsics.checkParameterIsNotNull(callback, "callback");
        this.callback = callback;
        return this;
    }

    /**
     * onFailure receives the error response JSON as text plus the mapped reason; onSuccess
     * receives the string from validateToken.
     */
    public interface Callback {
        void onFailure(String  stateVerify, ExpiryReason stateFail);
        void onSuccess(String response);
    }

}
