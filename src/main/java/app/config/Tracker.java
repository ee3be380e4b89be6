/*
 * Forwards tracking events and screen views to an AuthCallback, looking each name up in an
 * AnalyticsTracker. Screens are reported only once the "analytics" file exists in internal
 * storage, and either the tracker or the callback may be null.
 */
package app.config;

import android.content.Context;

import app.callback.AuthCallback;
import app.model.AuthData;
import app.model.ErrorMessage;

import kotlin.jvm.internal.Intrinsics;

public final class Tracker {

    private final AnalyticsTracker dataSource;
    private final AuthCallback listener;
    private static final String TAG = "b";

    public Tracker(AnalyticsTracker dataSource, AuthCallback listener) {
        this.dataSource = dataSource;
        this.listener = listener;
    }

    /**
     * Ignores empty names and names the tracker can't resolve; otherwise the listener gets an
     * action built from the looked-up info and the triggered flag.
     */
    public final void trackEvent(String name, boolean triggered) {
        Intrinsics.checkParameterIsNotNull(name, "name");
        if (name.length() == 0) {
            return;
        }

        RequestInfo info = this.dataSource != null ? this.dataSource.parseActionInfo(name) : null;
        if (info != null) {
            SdkLog.SdkLogImpl logger = SdkLog.impl;
            String tag = TAG;
            Intrinsics.checkExpressionValueIsNotNull(tag, "TAG");
            logger.info(tag, "onTrackingEvent : " + name);
            AuthData action = SdkUtils.impl.buildTrackingAction(info, triggered);
            if (this.listener != null) {
                this.listener.onReceivedEvent(action);
            }
        }
    }

    /**
     * The file check comes before the empty-name check, and the listener is called even when the
     * lookup yields null, so it must accept a null screen. Any exception is printed and swallowed.
     */
    public final void trackScreen(Context context, String name) {
        Intrinsics.checkParameterIsNotNull(context, "context");
        Intrinsics.checkParameterIsNotNull(name, "name");

        try {
            SdkLog.SdkLogImpl logger = SdkLog.impl;
            String tag = TAG;
            Intrinsics.checkExpressionValueIsNotNull(tag, "TAG");
            logger.info(tag, "onTrackingScreens : " + name);
            if (InternalFileStorage.INSTANCE.fileExists(context, "analytics")) {
                if (name.length() == 0) {
                    return;
                }
                ErrorMessage data =this.dataSource != null ? this.dataSource.getScreenData(name) : null;
                if (this.listener != null) {
                    this.listener.onReceivedScreen(data);
                }
            } else {
                String logTag = TAG;
                Intrinsics.checkExpressionValueIsNotNull(logTag, "TAG");
                logger.info(logTag, "onTrackingScreens isFilePresent is false");
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

    }
}
