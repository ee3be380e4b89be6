/*
 * Gathers session, error-message, device and UI helpers behind one SdkHelper instance, and static
 * SdkUtils methods forward to some of them. Session state lives in SessionPrefs. saveSessionData
 * writes the tokens there, records the access token's expiry and writes the token file unless the
 * login is a self login. logout blanks the same tokens and deletes the profile file and, when
 * allowed, the token file. Error lookups turn a code into a response object from the downloaded
 * "errors" file merged with the bundled "local_error" asset, or build one when no entry fits.
 */
package app.config;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Build;
import android.provider.Settings;
import android.util.Base64;
import android.webkit.CookieManager;
import android.webkit.CookieSyncManager;
import android.widget.Toast;

import java.io.File;
import java.io.IOException;
import java.nio.charset.Charset;
import java.util.ArrayList;
import java.util.UUID;
import java.util.concurrent.TimeUnit;
import java.util.regex.Pattern;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import app.R;
import app.auth.AuthClient;
import app.jwt.JwtValidator;
import app.model.AuthData;

public final class SdkUtils {



    private static final String TAG = "n";

    /**
     * The single helper instance. Its constructor is private, so every caller, the static
     * forwarders below included, shares it.
     */
    public static final SdkHelper impl = new SdkHelper();

    public static final class SdkHelper {

        /**
         * Writes the token file from FileStorage after a session is saved. Self-login sessions are
         * skipped and keep their tokens only in SessionPrefs.
         */
        private void writeSessionFile(Context context) {
            SessionPrefs pf = new SessionPrefs(context);
            if(pf.isSelfLogin()) return;

            FileStorage.FileStorageImpl storage = FileStorage.impl;
            storage.writeTokenFile(context,storage.getTokenFile(context));

        }

        /**
         * Adds each entry of the bundled local_error asset to the downloaded error map under its
         * service_code, so a local entry replaces a downloaded one with the same code. The map is
         * changed in place and returned. Unreadable or malformed asset content throws to the
         * caller.
         */
        private JSONObject mergeLocalErrors(Context context, JSONObject rawObj) throws IOException, JSONException {
            FileStorage.FileStorageImpl storage = FileStorage.impl;
            String str = storage.readAsset(context, "local_error");
            JSONArray localLogs = new JSONArray(str);

            for(int i=0;i<localLogs.length();i++){
                JSONObject error = localLogs.getJSONObject(i);
                rawObj.put(error.getString("service_code"), error);
            }

            return rawObj;
        }

        private boolean isAutoTimeEnabled(Context context){

            boolean autoTime = false;
            // Below API 17 the automatic-time flag is read from Settings.System, and from 17 on
            // from Settings.Global. A missing setting counts as off.
            if (Build.VERSION.SDK_INT < 17) {
                autoTime = Settings.System.getInt(context.getContentResolver(), Settings.System.AUTO_TIME, 0) == 1;
            } else if (Build.VERSION.SDK_INT >= 17) {
                autoTime = Settings.Global.getInt(context.getContentResolver(), Settings.Global.AUTO_TIME, 0) == 1;
            }
            return autoTime;
        }

        /**
         * Builds a response in the error-file shape from a server error that holds code, message
         * and messages.en/th. If any of these is missing, a generic response with the same code is
         * built instead. The outer catch rethrows, unchecked, whatever the fallback itself throws,
         * such as a missing code.
         */
        private JSONObject toErrorResponse(JSONObject jsonObject) {
            JSONObject json = new JSONObject();
            try {
                try {
                    json.put("service", "SSO");
                    json.put("service_code", jsonObject.get("code"));
                    json.put("message_default", jsonObject.get("message"));
                    json.put("message_en", jsonObject.getJSONObject("messages").get("en"));
                    json.put("message_th", jsonObject.getJSONObject("messages").get("th"));
                } catch (JSONException e) {
                    SdkLog.impl.error(SdkUtils.getTAG(),e.toString());
                    json = new JSONObject();
                    json.put("service", "Acme SDK");
                    json.put("service_code", jsonObject.get("code"));
                    json.put("message_default", "Something error, please try again.");
                    json.put("message_en", "Something error, please try again.");
                    json.put("message_th", "เกิดบางอย่างขึ้นกับระบบกรุณาโหลดหน้านี้ใหม่อีกครั้ง");
                }
                return json;

            } catch (Throwable e) {
                throw rethrow(e);
            }

        }

        /**
         * Decodes the JWT payload. When the payload carries exp, its value is stored as the cache
         * timestamp after JwtValidator applies its margin. A payload without exp leaves the stored
         * timestamp unchanged, and a payload that is not JSON throws.
         */
        private void storeTokenExpiry(String accessToken, SessionPrefs pf) throws JSONException {
            JwtValidator.Companion companion = JwtValidator.companion;

            String newTokenClient = companion.decodePayload(accessToken);
            JSONObject jsonNewTokenClientObj = new JSONObject(newTokenClient);

            if (jsonNewTokenClientObj.has("exp")) {
                long exp = jsonNewTokenClientObj.getLong("exp");
                exp = companion.applyExpiryMargin(exp);
                pf.setCacheTimestamp(exp);
            }
        }

        /**
         * Stores the three endpoint settings in SessionPrefs. A null context stores nothing.
         */
        public final void saveApiConfig(Context context, String _jwtUrl, String _kidAndroid, String _apiGetToken) {

            if(context!=null){
                SessionPrefs pf = new SessionPrefs(context);
                pf.setJwtUrl(_jwtUrl);
                pf.setKidAndroid(_kidAndroid);
                pf.setApiGetTokenUrl(_apiGetToken);
            }
        }

        public final void clearCookies(Context context) {
            // From Lollipop on, removeAllCookies runs asynchronously with no callback. Older
            // versions remove all cookies and session cookies inside a CookieSyncManager
            // start/stop sync and then flush.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                CookieSyncManager.createInstance(context);
                CookieManager.getInstance().removeAllCookies(null);
            } else {
                CookieSyncManager cookieSyncMngr = CookieSyncManager.createInstance(context);
                cookieSyncMngr.startSync();
                CookieManager cookieManager = CookieManager.getInstance();
                cookieManager.removeAllCookie();
                cookieManager.removeSessionCookie();
                cookieSyncMngr.stopSync();
                cookieSyncMngr.sync();
            }
        }

        /**
         * Clears cookies, blanks every stored token in SessionPrefs, then deletes the internal
         * profile file. The token file is deleted only when the login is not a self login and
         * storage write permission was granted before the clearing. Otherwise it stays on disk.
         */
        public final void logout(Context context) {

            clearCookies(context);
            boolean hasStorage = SdkUtils.impl.hasStoragePermission(context);

            SessionPrefs pf = new SessionPrefs(context);
            pf.setRefreshTokenClient("");
            pf.setRefreshTokenRoot("");
            pf.setAccessTokenClient("");
            pf.setAccessTokenRoot("");
            pf.setRootRefreshToken("");

            InternalFileStorage fileStorage = InternalFileStorage.INSTANCE;
            fileStorage.deleteFile(context,"profile");
            if(!pf.isSelfLogin() && hasStorage) {

                FileStorage.FileStorageImpl storage = FileStorage.impl;
                File fileDir = storage.getTokenFile(context);
                storage.deleteFile(fileDir);
            }

        }

        public final String base64Encode(String str) {
            Charset charset = kotlin.text.Charsets.UTF_8;
            byte[] bytes = str.getBytes(charset);
            // URL_SAFE: '-' and '_' replace '+' and '/'. Padding and line
            // wrapping are kept.
            byte[] encodedBytes = Base64.encode(bytes, Base64.URL_SAFE);
            return new String(encodedBytes, charset);
        }

        /**
         * Returns epoch seconds to use as the current time, or 0 when no acceptable time is
         * available. With automatic time on, the device clock is used. Otherwise the first call
         * only sets the alert flag and returns 0, and later calls fetch the network time. Any
         * exception also returns 0.
         */
        public final long getServerTime(Context context) {
            if (context == null) return 0L;

            long timeLocal  = System.currentTimeMillis() / 1000L;
            long serverTime = timeLocal;
            long diffHr = 0;
            SessionPrefs pf = new SessionPrefs(context);
            try {

                boolean autoTime = isAutoTimeEnabled(context);
                if(autoTime) {
                    serverTime = timeLocal;
                    SdkLog.impl.debug(TAG, "Local Time : "+timeLocal);
                } else {

                    if(pf.isAlertDateTime()) {
                        AuthClient api = new AuthClient(context);
                        serverTime = api.getNetworkTime();

                        SdkLog.impl.debug(TAG, "Server Time : "+serverTime);
                        // The difference is taken as seconds, converted to milliseconds and
                        // truncated to whole hours. A server 21,600 s ahead gives 6 and is
                        // rejected below, while 21,599 s gives 5 and is kept. A server behind the
                        // device gives a negative value, which the check below does not reject.
                        diffHr = TimeUnit.MILLISECONDS.toHours((serverTime-timeLocal)*1000);
                        SdkLog.impl.debug(TAG, "diffHr : "+diffHr);

                    } else {
                        SdkLog.impl.debug(TAG, "Alert Time");
                        pf.setAlertDateTime(true);
                        serverTime = 0L;
                    }
                }

                // Server time six or more hours ahead of the device clock is not used
                if(diffHr >= 6) {
                    serverTime = 0L;
                }

            } catch (Exception e) {
                e.printStackTrace();
                SdkLog.impl.error(TAG, "Exception : "+e);
                serverTime = 0L;
            }
            return serverTime;
        }

        @SuppressLint({"HardwareIds"})
        public final String getDeviceId(Context context) {
            String androidID = "";
            try {
                androidID = Settings.Secure.getString(context != null ? context.getContentResolver() : null, Settings.Secure.ANDROID_ID);
                if (androidID == null || androidID.length() == 0) {
                    // Each digit is a Build field's length modulo 10. For example, a BOARD of
                    // length 12 contributes 2.
                    String buildID = (new StringBuilder()).append(Build.BOARD.length() % 10).append(Build.BRAND.length() % 10).append(Build.DEVICE.length() % 10).append(Build.MANUFACTURER.length() % 10).append(Build.MODEL.length() % 10).append(Build.PRODUCT.length() % 10).toString();
                    String serial = Build.class.getField("SERIAL").get((Object)null).toString();
                    UUID deviceUuid = new UUID((long)buildID.hashCode(), (long)serial.hashCode());
                    androidID = deviceUuid.toString();
                }
            } catch (Exception localException) {
                localException.printStackTrace();
                SdkLog.impl.error(TAG, "Exception : "+localException);
                androidID = "";
            }
            return androidID;
        }



        /**
         * Wraps an error string as {"code": ...} and keeps only the text after the first "#".
         * "E#401" gives "401", and a string without "#" is kept whole.
         */
        public final JSONObject buildErrorObject(String error) {
            try {
                JSONObject dataError = new JSONObject();
                dataError.put("code", kotlin.text.StringsKt.substringAfter(error, "#", error));
                return dataError;
            } catch (Throwable e) {
                throw rethrow(e);
            }
        }

        public final JSONObject getErrorResponseByCode(Context context, String errorCode) {
            return getErrorResponse(context, SdkUtils.impl.buildErrorObject(errorCode));
        }

        /**
         * Looks up the code in the downloaded "errors" file after merging the local_error asset,
         * and returns the stored entry on a hit. A missing file, an unknown code or any read or
         * parse failure falls back to toErrorResponse. An object from buildErrorObject holds only
         * code, so that fallback is the generic message carrying the code.
         */
        public final JSONObject getErrorResponse(Context context, JSONObject dataError) {
            try {
                InternalFileStorage fileStorage = InternalFileStorage.INSTANCE;
                if(!fileStorage.fileExists(context,"errors")){
                    return toErrorResponse(dataError);
                }

                String errorCode = dataError.getString("code");
                JSONObject rawObj = new JSONObject(fileStorage.readFile(context,"errors"));
                mergeLocalErrors(context, rawObj);

                if(rawObj.has(errorCode)){
                    return rawObj.getJSONObject(errorCode);
                } else {
                    return toErrorResponse(dataError);
                }

            } catch (Exception e) {
                e.printStackTrace();
                return toErrorResponse(dataError);
            }

        }

        /**
         * Picks the tracking label from exactly one non-empty list. With scopes only, two or more
         * entries give index 0 for an error and index 1 otherwise, and a single entry is used
         * either way. Tasks work the same way but give "code,msg". For tasks
         * [("401","Unauthorized"),("200","OK")] with isError false, the label is "200,OK". Both
         * lists filled, both empty, or any exception give an empty label.
         */
        public final AuthData buildTrackingAction(RequestInfo objAction, boolean isError) {
            String title = objAction.title;
            String url = objAction.url;
            ArrayList<String> scopes = objAction.scopes;
            ArrayList<ValueHolder> tasks = objAction.tasks;
            AuthData ad;

            try {
                if (scopes.size() != 0 && tasks.size() == 0) {
                    if (scopes.size() > 1) {
                        String scope = isError
                                ? objAction.scopes.get(0)
                                : objAction.scopes.get(1);
                        ad = new AuthData(title, url, scope);
                    } else {
                        String scope = objAction.scopes.get(0);
                        ad = new AuthData(title, url, scope);
                    }
                } else if (scopes.size() == 0 && tasks.size() != 0) {
                    String scope;
                    if (tasks.size() > 1) {
                        scope = isError
                                ? objAction.tasks.get(0).first + "," + objAction.tasks.get(0).second
                                : objAction.tasks.get(1).first + "," + objAction.tasks.get(1).second;

                        ad = new AuthData(title, url, scope);
                    } else {
                        scope = objAction.tasks.get(0).first + "," + objAction.tasks.get(0).second;
                        ad = new AuthData(title, url, scope);
                    }
                } else {
                    ad = new AuthData(title, url, "");
                }
            } catch (Exception e) {
                e.printStackTrace();
                ad = new AuthData(title, url, "");
            }

            return ad;
        }

        public final boolean hasCameraPermission(Context context) {
            Integer result = context != null
                    ? context.checkCallingOrSelfPermission(Manifest.permission.CAMERA)
                    : null;

            // 0 is PackageManager.PERMISSION_GRANTED. A null context counts as not granted.
            boolean isAllow = result != null && result.intValue() == 0;
            return isAllow;
        }

        public final boolean isValidEmail(String email) {
            // Flag 2 is Pattern.CASE_INSENSITIVE, so the final part matches two to four letters of
            // either case. One or more dot-ended labels must come before it.
            boolean isMatch = Pattern.compile("^[\\w\\.-]+@([\\w\\-]+\\.)+[A-Z]{2,4}$", 2).matcher((CharSequence)email).matches();
            return isMatch;
        }

        public final boolean hasStoragePermission(Context context) {

            Integer result = context != null
                    ? context.checkCallingOrSelfPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE)
                    : null;

            boolean isAllow = result != null && result.intValue() == 0;
            return isAllow;
        }

        public final boolean isPackageInstalled(Context context, String packageName) {
            // Uses the launch intent, so an installed package without a launcher activity reports
            // false.
            PackageManager pm = context.getPackageManager();
            Intent appStartIntent = pm.getLaunchIntentForPackage(packageName);
            return appStartIntent != null;
        }

        /**
         * Shows a non-cancelable dialog whose only button opens the system date settings. Language
         * "en" takes message_en and the English resources. Any other language takes message_th and
         * the _th resources. When the message key is absent, the string resource is used instead.
         * JSON failures are rethrown unchecked.
         */
        public final void showDateSettingsDialog(Context context, JSONObject jsonObject) {
            try {

                String title = "";
                String btnText = "";
                SessionPrefs pf = new SessionPrefs(context);
                if("en".equals(pf.getLanguage())) {
                    title = jsonObject.has("message_en")
                            ? jsonObject.getString("message_en")
                            : context.getResources().getString(R.string.date_error_en);

                    btnText = context.getResources().getString(R.string.date_setting_en);
                } else {
                    title = jsonObject.has("message_th")
                            ? jsonObject.getString("message_th")
                            : context.getResources().getString(R.string.date_error_th);

                    btnText = context.getResources().getString(R.string.date_setting_th);
                }

                AlertDialog.Builder builder = new AlertDialog.Builder(context);
                builder.setMessage(title);
                builder.setPositiveButton(btnText, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        context.startActivity(new Intent(Settings.ACTION_DATE_SETTINGS));
                        dialog.dismiss();
                    }
                });
                builder.setCancelable(false);
                AlertDialog alertDialog = builder.create();
                alertDialog.show();
            } catch (Throwable e) {
                throw rethrow(e);
            }

        }

        public final void showNetworkToast(Activity activity, String language) {
            String msgToast = "";
            // Compares the language to "en" ignoring case. Any other value, null included, selects
            // the other message.
            if (kotlin.text.StringsKt.equals(language, "en", true)) {
                msgToast = "Something went wrong, Internet connection problem.";
            } else {
                msgToast = "พบปัญหาในการเชื่อมต่ออินเตอร์เน็ต";
            }

            if (activity != null) {
                // A null activity shows nothing.
                Toast.makeText(activity, msgToast, Toast.LENGTH_LONG).show();
            }
        }

        /**
         * Passes isFilePath as false, so an existing token file may override the root tokens.
         */
        public final void saveSession(JSONObject jsonObj, Context context) {

            saveSessionData(jsonObj, context,false);
        }

        /**
         * Requires expires_in, access_token and refresh_token. If any is missing, the
         * JSONException is logged and nothing is saved. Root tokens come from the response, or
         * else from the values already in SessionPrefs. When isFilePath is false, storage
         * permission is granted and the token file exists, that file's values override them.
         */
        public final void saveSessionData(JSONObject jsonObj, Context context, boolean isFilePath) {

            SdkLog.impl.debug(TAG, "Set preference after create session.");

            try {

                SessionPrefs pf = new SessionPrefs(context);

                int expiresIn = jsonObj.getInt("expires_in");

                String rootToken = jsonObj.has("root_access_token") ?
                        jsonObj.getString("root_access_token") : pf.getAccessTokenRoot();

                String rootRefresh = jsonObj.has("root_refresh_token") ?
                        jsonObj.getString("root_refresh_token") : pf.getRefreshTokenRoot();

                String clientToken = jsonObj.getString("access_token");
                String clientRefresh = jsonObj.getString("refresh_token");


                FileStorage.FileStorageImpl storage = FileStorage.impl;
                File filePath = storage.getTokenFile(context);

                if(SdkUtils.impl.hasStoragePermission(context) && filePath.exists() && !isFilePath){

                    JSONObject tokenObj = new JSONObject(
                            storage.readFile(context,filePath));

                    rootToken = tokenObj.optString("root_access_token", rootToken);
                    rootRefresh = tokenObj.optString("root_refresh_token", rootRefresh);
                }

                // The prefs are written before the expiry is stored and the file is written. A
                // failure in storeTokenExpiry therefore leaves the new tokens saved but the token
                // file unwritten.
                pf.setAccessTokenRoot(rootToken);
                pf.setRefreshTokenRoot(rootRefresh);
                pf.setAccessTokenClient(clientToken);
                pf.setRefreshTokenClient(clientRefresh);
                pf.setTokenExpiresSecond(expiresIn);

                storeTokenExpiry(pf.getAccessTokenClient(), pf);
                writeSessionFile(context);

            } catch (JSONException e) {
                e.printStackTrace();

                SdkLog.impl.error(TAG, e.toString());
            }

        }

        private SdkHelper() {
        }

        // Rethrows any throwable, checked ones included, without declaring it
        @SuppressWarnings("unchecked")
        private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
            throw (T) thrown;
        }
    }

    public static final String getTAG() {
        return TAG;
    }

    public static final void clearCookies(Context context) {
        impl.clearCookies(context);
    }

    public static final void logout(Context context) {
        impl.logout(context);
    }

    public static final long getServerTime(Context context) {
        return impl.getServerTime(context);
    }

    @SuppressLint("HardwareIds")
    public static final String getDeviceId(Context context) {
        return impl.getDeviceId(context);
    }

    /**
     * Goes through buildErrorObject, so the code may carry a prefix before "#".
     */
    public static final JSONObject getErrorJson(Context context, String errorCode) {
        return impl.getErrorResponseByCode(context, errorCode);
    }

    public static final boolean hasStoragePermission(Context context) {
        return impl.hasStoragePermission(context);
    }

    public static final void showDateSettingsDialog(Context context, JSONObject jsonObject) {
        impl.showDateSettingsDialog(context, jsonObject);
    }

    public static final void showNetworkToast(Activity activity, String language) {
        impl.showNetworkToast(activity, language);
    }


}
