/*
 * Loads SDK configuration on a background thread and hands the result to a listener on the main
 * thread. ConfigLoader first loads bundled configs, then configs, then error messages into a new
 * SessionPrefs. An AnalyticsTracker is then built from a fixed config URL. onPostExecute logs
 * success and passes that tracker to the callback registered through setCallback.
 */
package app.task;

import android.content.Context;
import android.os.AsyncTask;

import app.config.AnalyticsTracker;
import app.config.ConfigLoader;
import app.config.SdkLog;
import app.config.SessionPrefs;

import kotlin.jvm.internal.Intrinsics;

import java.lang.ref.WeakReference;

public final class LoadConfigTask extends AsyncTask<Void, Void, Void> {
    /**
     * Stays null unless setCallback is called before the task finishes; then the tracker is built
     * but delivered to no one.
     */
    private ConfigLoadListener callback;
    private AnalyticsTracker config;
    private WeakReference<Context> contextRef;
    private static final String TAG = LoadConfigTask.class.getSimpleName();

    public LoadConfigTask(Context context) {
        super();
        Intrinsics.checkParameterIsNotNull(context, "context");
        this.contextRef = new WeakReference<>(context);
    }

    @Override
    protected Void doInBackground(Void... params) {
        Intrinsics.checkParameterIsNotNull(params, "params");
        WeakReference<Context> contextRef = this.contextRef;
        Context context = contextRef != null ? contextRef.get() : null;
        // Unlike BaseServiceTask, a collected context is not tolerated: a NullPointerException is
        // thrown and no config is loaded.
        if (context == null) {
            Intrinsics.throwNpe();
            throw null;
        }

        Intrinsics.checkExpressionValueIsNotNull(context, "mContext?.get()!!");
        Context globalAppContext = context.getApplicationContext();
        SessionPrefs preferences = new SessionPrefs(globalAppContext);
        ConfigLoader.Loader loader = ConfigLoader.loader;
        Intrinsics.checkExpressionValueIsNotNull(globalAppContext, "context");
        // The three loads run in this order; an exception from any of them leaves doInBackground,
        // so onPostExecute and the callback never run.
        loader.loadBundledConfigs(globalAppContext, preferences);
        loader.loadConfigs(globalAppContext, preferences);
        loader.loadErrors(globalAppContext);
        // Set only on the background thread; onPostExecute runs only after doInBackground returns
        // normally, so the callback always gets a built tracker.
        this.config = new AnalyticsTracker(globalAppContext,
                "https://config-cdn.example/AAA_GA.json");
        return null;
    }

    @Override
    protected void onPostExecute(Void result) {
        super.onPostExecute(result);
        SdkLog.impl.info(TAG, "LoadConfigsDefault Success");
        if (callback != null) {
            callback.onConfigLoaded(config);
        }
    }

    /**
     * Returns this so it can be chained onto the constructor before execute.
     */
    public final LoadConfigTask setCallback(ConfigLoadListener callback) {
        Intrinsics.checkParameterIsNotNull(callback, "callback");
        this.callback = callback;
        return this;
    }

    public interface ConfigLoadListener {
        void onConfigLoaded(AnalyticsTracker tracker);
    }
}
