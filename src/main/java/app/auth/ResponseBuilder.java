/*
 * Wraps a raw response body and an HTTP status into one envelope JSONObject with timestamp,
 * status, code and data fields. Bodies that contain no "{" are first decrypted with CryptLib using
 * a key string from app resources, then parsed. A parse failure yields a failed envelope with code
 * 9999 and the exception text as message.
 */
package app.auth;

import android.content.Context;

import app.R;
import app.config.crypto.CryptLib;

import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

import org.json.JSONException;
import org.json.JSONObject;

public final class ResponseBuilder {
    private final Context context;

    public ResponseBuilder(Context context) {
        Intrinsics.checkParameterIsNotNull(context, "context");
        this.context = context;
    }

    /**
     * The timestamp is taken before parsing, so success and error envelopes carry the same second.
     * Status is "success" only for exactly 200; for example, 201 gives "failed". A null or empty
     * body gives an empty data object.
     */
    public final JSONObject buildResponse(String data, int code) {
        JSONObject dataObject;
        long timestampSeconds = System.currentTimeMillis() / 1000;
        try {
            if (data != null ? data.length() == 0 : true) {
                dataObject = new JSONObject();
            } else {
                // Anything that is not plain JSON arrives encrypted
                if (!StringsKt.contains(data, "{", false)) {
                    CryptLib cryptLib = new CryptLib();
                    String hash = this.context.getString(R.string.hash);
                    Intrinsics.checkExpressionValueIsNotNull(hash, "context.getString(R.string.hash)");
                    data = cryptLib.decryptCipher(data, hash);
                    Intrinsics.checkExpressionValueIsNotNull(data, "CryptLib().decryptCipher…getString(R.string.hash))");
                }
                dataObject = new JSONObject(data);
            }
            JSONObject response = new JSONObject();
            response.put("timestamp", timestampSeconds);
            response.put("status", code == 200 ? "success" : "failed");
            response.put("code", code);
            response.put("data", dataObject);
            return response;
        } catch (JSONException e) {
            e.printStackTrace();
            try {
                JSONObject errorResponse = new JSONObject();
                errorResponse.put("timestamp", timestampSeconds);
                errorResponse.put("status", "failed");
                errorResponse.put("code", 9999);
                errorResponse.put("message", e.toString());
                errorResponse.put("data", new JSONObject());
                return errorResponse;
            } catch (JSONException putFailure) {
                // The method declares no checked exceptions, so a failure while building the error
                // envelope is rethrown unwrapped through sneakyThrow.
                throw sneakyThrow(putFailure);
            }
        }
    }

    // Rethrows a checked exception without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
