/*
 * Loads URL and timing settings from JSON into the static fields of ApiConstants, and keeps JSON
 * copies of configs, error and analytics data in internal storage. loadConfigs, loadErrors and
 * loadAnalytics each take the result of AuthClient.fetchFirebase and use its "data" object when it
 * reports code 200; otherwise they use a stored copy or the bundled asset of the same name.
 * loadBundledConfigs and loadConfigs both end in applyConfigs, which overwrites the same static
 * fields, so whichever runs last decides the active values. loadErrors and loadAnalytics only
 * write files for later readers; Tracker, for one, skips screens until the "analytics" file
 * exists.
 */
package app.config;

import android.content.Context;

import app.auth.AuthClient;

import kotlin.jvm.internal.Intrinsics;

import org.json.JSONException;
import org.json.JSONObject;

public final class ConfigLoader {

    public static final Loader loader = new Loader();
    private static final String TAG = "a";

    /**
     * Loads application configuration data from various sources, including bundled files, local storage, and remote servers.
     * This class manages the retrieval and application of configuration settings for the application.
     */
    public static final class Loader {
        private Loader() {
        }

        /**
         * Applies the bundled "configs" asset for the session's environment under the log tag
         * "Bundle". Any exception while reading the asset, not only a missing one, ends the call
         * before any ApiConstants field changes, so earlier values stay in force.
         */
        public final void loadBundledConfigs(Context context, SessionPrefs pf) {
            Intrinsics.checkParameterIsNotNull(context, "context");
            Intrinsics.checkParameterIsNotNull(pf, "pf");
            String data;
            try {
                data = InternalFileStorage.INSTANCE.readAssetFile(context, "configs");
            } catch (Exception e) {
                // This build bundles no "configs" asset; the configuration comes from loadConfigs.
                SdkLog.impl.warn(TAG, "(Bundle) no embedded configs : " + e);
                return;
            }
            // The environment string must equal a top-level key of the configs JSON, because
            // applyConfigs reads every URL from the object under that key.
            String environment = pf.getEnvironment();
            Intrinsics.checkExpressionValueIsNotNull(environment, "pf.environment");
            applyConfigs(context, data, environment, "Bundle");
        }

        /**
         * Sets ApiConstants fields one by one in source order, then saves the JWK URL, Android kid
         * and token URL through SdkUtils. A JSONException at any step stops the rest: for
         * environment "dev" and JSON without a "dev" object, sdkScheme is already updated, the
         * first getJSONObject(environment) throws, every later field keeps its old value and
         * saveApiConfig is skipped. The exception is only printed, so callers can't tell what was
         * applied.
         */
        private final void applyConfigs(Context context, String data, String environment, String debugTag) {
            String value;
            try {
                SdkLog.SdkLogImpl logger = SdkLog.impl;
                value = TAG;
                Intrinsics.checkExpressionValueIsNotNull(value, "TAG");
                logger.warn(value, "(" + debugTag + ") Load URLs configs in environment : " + environment);
                // Throws JSONException when data is not JSON object text, before any field is set.
                JSONObject json = new JSONObject(data);
                ApiConstants.sdkScheme = json.getJSONObject("sdk").getString("sc");
                ApiConstants.webSigninUrl = json.getJSONObject(environment).getString("web_signin_url");
                ApiConstants.webSignupUrl = json.getJSONObject(environment).getString("web_signup_url");
                ApiConstants.webVerifyThaiidUrl = json.getJSONObject(environment).getString("web_verify_thaiid_url");
                ApiConstants.jwkUrl = json.getJSONObject(environment).getString("jwk_url");
                ApiConstants.webRecoveryUrl = json.getJSONObject(environment).getString("web_recovery_url");
                ApiConstants.apiGetTokenUrl = json.getJSONObject(environment).getString("api_get_token_url");
                ApiConstants.apiGetUserInfoUrl = json.getJSONObject(environment).getString("api_get_user_info_url");
                ApiConstants.policyThUrl = json.getJSONObject(environment).getString("policy_th_url");
                ApiConstants.policyEnUrl = json.getJSONObject(environment).getString("policy_en_url");
                ApiConstants.termThUrl = json.getJSONObject(environment).getString("term_th_url");
                ApiConstants.termEnUrl = json.getJSONObject(environment).getString("term_en_url");
                ApiConstants.apiRevokeUrl = json.getJSONObject(environment).getString("api_revoke_url");
                // getInt throws when the value can't be converted to an int, which also skips the
                // remaining assignments and the save.
                ApiConstants.timeout = json.getJSONObject(environment).getInt("timeout");
                ApiConstants.timeRefreshToken = json.getJSONObject(environment).getInt("time_refresh_token");
                ApiConstants.apiGetRootTokenCredential = json.getJSONObject(environment).getString("api_get_root_token_credential");
                ApiConstants.kidAndroid = json.getJSONObject(environment).getString("kid_android");
                ApiConstants.defaultScope = json.getJSONObject(environment).getString("default_scope");
                ApiConstants.apiAuthQrcode = json.getJSONObject(environment).getString("api_auth_qrcode");
                ApiConstants.serverDatetime = json.getJSONObject(environment).getString("server_datetime");
                ApiConstants.tmnBindingUrl = json.getJSONObject(environment).getString("tmn_binding_url");
                ApiConstants.ntpAndroid = json.getJSONObject(environment).getString("ntp_android");
                ApiConstants.webUpdatePassword = json.getJSONObject(environment).getString("web_update_password");
                //Security
                SdkUtils.SdkHelper helper = SdkUtils.impl;
                // Values are read back from ApiConstants after assignment, so saveApiConfig
                // receives exactly what this call applied, and only once every key above has
                // parsed.
                String jwkUrl = ApiConstants.jwkUrl;
                Intrinsics.checkExpressionValueIsNotNull(jwkUrl, "APIs.jwk_url");
                String kid = ApiConstants.kidAndroid;
                Intrinsics.checkExpressionValueIsNotNull(kid, "APIs.kid_android");
                value = ApiConstants.apiGetTokenUrl;
                Intrinsics.checkExpressionValueIsNotNull(value, "APIs.api_get_token_url");
                helper.saveApiConfig(context, jwkUrl, kid, value);
            } catch (JSONException e) {
                e.printStackTrace();
            }

        }

        /**
         * Differs from the bundled path only by the "Fetch" log tag; loadConfigs uses it for
         * server data, the stored copy and the asset alike.
         */
        private final void applyRemoteConfigs(Context context, String data, String environment) {
            applyConfigs(context, data, environment, "Fetch");
        }

        /**
         * Picks one configs source per call: with code 200 it applies the server's "data" object
         * and stores it as the "configs" file; otherwise it reapplies a stored copy without
         * rewriting it; with neither it applies the bundled asset and stores that, so the next
         * failed fetch takes the stored-copy branch. Because applyConfigs swallows its own parse
         * errors, each write after an apply still runs when applying stopped part way.
         */
        public final void loadConfigs(Context context, SessionPrefs pf) {
            Intrinsics.checkParameterIsNotNull(context, "context");
            Intrinsics.checkParameterIsNotNull(pf, "pf");
            String environment = pf.getEnvironment();
            JSONObject response = new AuthClient(context).fetchFirebase("https://cdn.example/Q1myl4xIXa.txt");
            try {
                // A missing or non-integer "code" throws here and sends control to the catch
                // below.
                if (response.getInt("code") == 200) {
                    String data = response.getJSONObject("data").toString();
                    Intrinsics.checkExpressionValueIsNotNull(data, "data");
                    Intrinsics.checkExpressionValueIsNotNull(environment, "environment");
                    this.applyRemoteConfigs(context, data, environment);
                    InternalFileStorage.INSTANCE.writeFile(context, "configs", data);
                } else if (InternalFileStorage.INSTANCE.fileExists(context, "configs")) {
                    String data = InternalFileStorage.INSTANCE.readFile(context, "configs");
                    Intrinsics.checkExpressionValueIsNotNull(environment, "environment");
                    this.applyRemoteConfigs(context, data, environment);
                } else {
                    SdkLog.SdkLogImpl logger = SdkLog.impl;
                    String TAG = ConfigLoader.TAG;
                    Intrinsics.checkExpressionValueIsNotNull(TAG, "TAG");
                    logger.warn(TAG, "(Configs) Can't load from server, auto using embed file.");
                    String data = InternalFileStorage.INSTANCE.readAssetFile(context, "configs");
                    Intrinsics.checkExpressionValueIsNotNull(environment, "environment");
                    this.applyRemoteConfigs(context, data, environment);
                    InternalFileStorage.INSTANCE.writeFile(context, "configs", data);
                }
            } catch (JSONException e) {
                // A malformed response, such as code 200 without a "data" object, falls back to
                // the asset and overwrites the stored "configs" file even when a stored copy
                // exists.
                e.printStackTrace();
                String data = InternalFileStorage.INSTANCE.readAssetFile(context, "configs");
                Intrinsics.checkExpressionValueIsNotNull(environment, "environment");
                this.applyRemoteConfigs(context, data, environment);
                InternalFileStorage.INSTANCE.writeFile(context, "configs", data);
            }
        }

        /**
         * Keeps the "errors" file current without reading its contents: code 200 replaces it with
         * the server data, any other code leaves an existing file untouched, and only when no file
         * exists is the bundled asset copied in. A malformed response copies the asset over any
         * stored file.
         */
        public final void loadErrors(Context context) {
            Intrinsics.checkParameterIsNotNull(context, "context");
            JSONObject response = new AuthClient(context).fetchFirebase("https://cdn.example/AAA_ERROR_CODE.json");
            try {
                if (response.getInt("code") == 200) {
                    String data = response.getJSONObject("data").toString();
                    InternalFileStorage.INSTANCE.writeFile(context, "errors", data);
                } else if (!InternalFileStorage.INSTANCE.fileExists(context, "errors")) {
                    SdkLog.SdkLogImpl logger = SdkLog.impl;
                    String TAG = ConfigLoader.TAG;
                    Intrinsics.checkExpressionValueIsNotNull(TAG, "TAG");
                    logger.warn(TAG, "(Errors) Can't load from server, auto using embed file.");
                    String data = InternalFileStorage.INSTANCE.readAssetFile(context, "errors");
                    InternalFileStorage.INSTANCE.writeFile(context, "errors", data);
                }
            } catch (JSONException e) {
                e.printStackTrace();
                String data = InternalFileStorage.INSTANCE.readAssetFile(context, "errors");
                InternalFileStorage.INSTANCE.writeFile(context, "errors", data);
            }
        }

        /**
         * Same source order as loadErrors for the "analytics" file, except that a malformed
         * response is only printed, leaving the stored file, or its absence, as it was.
         */
        public final void loadAnalytics(Context context) {
            Intrinsics.checkParameterIsNotNull(context, "context");
            JSONObject response = new AuthClient(context).fetchFirebase("https://cdn.example/AAA_GA.json");
            try {
                if (response.getInt("code") == 200) {
                    String data = response.getJSONObject("data").toString();
                    InternalFileStorage.INSTANCE.writeFile(context, "analytics", data);
                } else if (!InternalFileStorage.INSTANCE.fileExists(context, "analytics")) {
                    SdkLog.SdkLogImpl logger = SdkLog.impl;
                    String TAG = ConfigLoader.TAG;
                    Intrinsics.checkExpressionValueIsNotNull(TAG, "TAG");
                    logger.warn(TAG, "(GAs) Can't load from server, auto using embed file.");
                    String data = InternalFileStorage.INSTANCE.readAssetFile(context, "analytics");
                    InternalFileStorage.INSTANCE.writeFile(context, "analytics", data);
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Static entry point that forwards to the shared loader; the other Loader methods are reached
     * through the loader field.
     */
    public static final void loadAnalytics(Context context) {
        loader.loadAnalytics(context);
    }
}
