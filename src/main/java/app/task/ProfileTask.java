/*
 * Returns the user profile, preferring a copy cached in the internal file "profile". If the file
 * exists, its text is wrapped by ResponseBuilder with status 200. Otherwise the profile is fetched
 * through AuthClient.getInfo. onResult writes the "data" object to that file only when it is
 * absent, so the first successful fetch fills the cache and later runs reuse it. RefreshTokenTask
 * deletes the same file after a refresh, which forces a new fetch.
 */
package app.task;

import android.content.Context;
import android.os.AsyncTask;

import app.auth.AuthClient;
import app.auth.ResponseBuilder;
import app.config.InternalFileStorage;
import app.config.SessionPrefs;

import kotlin.jvm.internal.Intrinsics;

import org.json.JSONObject;

public final class ProfileTask extends BaseServiceTask {

    /**
     * Always "profile", the same file name RefreshTokenTask deletes.
     */
    private final String cacheKey;
    private ProfileListener listener;

    public ProfileTask(Context context) {
        super(context);
        Intrinsics.checkParameterIsNotNull(context, "context");
        this.cacheKey = "profile";
    }

    @Override
    public JSONObject runRequest(Context context) {
        Intrinsics.checkParameterIsNotNull(context, "context");

        JSONObject response;
        InternalFileStorage storage = InternalFileStorage.INSTANCE;

        if (storage.fileExists(context, this.cacheKey)) {
            String cachedBody = storage.readFile(context, this.cacheKey);
            // Cached text is the "data" object written earlier by onResult; status 200 sends the
            // cached hit down the same path as a network reply.
            response = (new ResponseBuilder(context)).buildResponse(cachedBody, 200);
        } else {
            // Network fetch, used only when no cache file exists.
            response = (new AuthClient(context)).getInfo(new SessionPrefs(context));
        }

        return response;
    }

    @Override
    public void onError(String message, boolean hideAlert) {
        Intrinsics.checkParameterIsNotNull(message, "message");
        if (listener != null) {
            // Unlike most sibling tasks, hideAlert is forwarded to the listener.
            listener.onError(message, hideAlert);
        }
    }

    @Override
    public void onResult(Context context, JSONObject jsonObject) {
        Intrinsics.checkParameterIsNotNull(context, "context");
        Intrinsics.checkParameterIsNotNull(jsonObject, "jsonObject");

        InternalFileStorage storage = InternalFileStorage.INSTANCE;
        // Written only when absent, so a cache hit is not rewritten and a network result never
        // replaces an existing file.
        if (!storage.fileExists(context, this.cacheKey)) {
            storage.writeFile(context, this.cacheKey, jsonObject.toString());
        }

        if (listener != null) {
            String body = jsonObject.toString();
            // Token expiry is read from stored preferences at callback time, not taken from the
            // reply.
            int tokenExpires = (new SessionPrefs(context)).getTokenExpiresSecond();
            listener.onSuccess(body, tokenExpires);
        }
    }

    public final ProfileTask setListener(ProfileListener callback) {
        Intrinsics.checkParameterIsNotNull(callback, "callback");
        this.listener = callback;
        return this;
    }

    @Override
    public AsyncTask<Void, Void, JSONObject> getAsyncTask() {
        return this;
    }

    public interface ProfileListener {
        void onSuccess(String jsonObject, int tokenExpires);
        void onError(String message, boolean hideAlert);
    }
}
