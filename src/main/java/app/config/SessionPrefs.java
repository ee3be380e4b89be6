/*
 * Keeps the SDK's session and configuration values in a SharedPreferences file named after the
 * app's package, with a typed getter and setter per key. Every setter commits synchronously
 * through the editor made in the constructor, so the value is on disk when the setter returns.
 * When a key is absent, getters fall back to defaults: "" for most strings, "UNKNOWN" for device
 * id and model, false for booleans, 1 for token expiry and the staging label for the environment.
 * Separate instances on the same app read and write one shared file.
 */
package app.config;

import android.content.Context;
import android.content.SharedPreferences;

import app.trueid.links.EnvironmentType;

public class SessionPrefs {
    /**
     * Created once and reused. Each setter commits right after its put, so no edits stay pending
     * between calls.
     */
    private SharedPreferences.Editor editor;
    private SharedPreferences prefs;

    public SessionPrefs(Context context) {
        // The file name is the app's own package name, so every instance within the app sees the
        // same values.
        this.prefs = context.getSharedPreferences(context.getPackageName(), Context.MODE_PRIVATE);
        this.editor = prefs.edit();
    }

    /**
     * Key strings as stored in the file; renaming one leaves values saved under the old key
     * unread.
     */
    private String scopeKey = "scope";
    private String redirectUrlKey = "reDirectUrl";
    private String selfLoginKey = "self_login";
    private String versionKey = "version";
    private String androidIdKey = "android_id";
    private String androidModelKey = "android_model";
    private String clientIdKey = "client_id";
    private String clientFlowKey = "client_flow";
    private String clientSchemeKey = "client_scheme_for_sdk";
    private String languageKey = "language";
    private String locationKey = "location";
    private String autoLoginKey = "isAutoLogin";
    private String ipAddressKey = "ip_address";
    private String packageNameKey = "package_name";
    private String clientClassKey = "client_class";
    private String accessTokenRootKey = "access_token_root";
    private String accessTokenClientKey = "access_token_client";
    private String refreshTokenRootKey = "refresh_token_root";
    private String refreshTokenClientKey = "refresh_token_client";
    private String tokenExpiresKey = "token_expires_second";
    private String rootRefreshTokenKey = "root_refresh_token";
    private String cacheTimestampKey = "cache_timestamp";
    private String isLoginKey = "isLogin";
    private String environmentKey = "environment";
    private String permissionCameraKey = "permission_camera";
    private String alertDateTimeKey = "alert_date_time";
    private String isFirstInstallKey = "isFirstInstall";
    private String jwtUrlKey = "jwt_url";
    private String kidAndroidKey = "kid_android";
    private String apiGetTokenUrlKey = "api_get_token_url";

    //region Session variable
    public String getScope() {
        String value = prefs.getString(scopeKey, "");
        // A missing scope and an empty saved scope both fall back to ApiConstants.defaultScope, so
        // setScope("") restores the default.
        if (value.isEmpty()) return ApiConstants.defaultScope;
        return value;
    }

    public void setScope(String value) {
        this.editor.putString(scopeKey, value).commit();
    }


    public String getRedirectUrl() {
        String value = prefs.getString(redirectUrlKey, "");
        // Only an empty value or a single space falls back to the fixed URL; other whitespace is
        // returned as stored.
        if (value.isEmpty() || value.equals(" ")) return "https://home.sso.example";
        return value;
    }

    public void setRedirectUrl(String value) {
        this.editor.putString(redirectUrlKey, value).commit();
    }

    public boolean isSelfLogin() {
        return prefs.getBoolean(selfLoginKey, false);
    }

    /**
     * Takes a boxed Boolean that is unboxed for putBoolean, so passing null throws
     * NullPointerException; setAutoLogin and setPermissionCamera behave the same.
     */
    public void setSelfLogin(Boolean value) {
        this.editor.putBoolean(selfLoginKey, value).commit();
    }

    public void setVersion(String value) {
        this.editor.putString(versionKey, value).commit();
    }


    public String getAndroidId() {
        return prefs.getString(androidIdKey, "UNKNOWN");
    }

    public void setAndroidId(String value) {
        this.editor.putString(androidIdKey, value).commit();
    }


    public String getAndroidModel() {
        return prefs.getString(androidModelKey, "UNKNOWN");
    }

    public void setAndroidModel(String value) {
        this.editor.putString(androidModelKey, value).commit();
    }


    public String getClientId() {
        return prefs.getString(clientIdKey, "");
    }

    public void setClientId(String value) {
        this.editor.putString(clientIdKey, value).commit();
    }


    public String getClientFlow() {
        return prefs.getString(clientFlowKey, "");
    }

    public void setClientFlow(String value) {
        this.editor.putString(clientFlowKey, value).commit();
    }


    public void setClientSchemeForSdk(String value) {
        this.editor.putString(clientSchemeKey, value).commit();
    }


    public String getLanguage() {
        return prefs.getString(languageKey, "");
    }

    public void setLanguage(String value) {
        this.editor.putString(languageKey, value).commit();
    }


    public String getLocation() {
        // Defaults to two comma-separated zeros until a location is saved.
        return prefs.getString(locationKey, "0.0,0.0");
    }

    public void setLocation(String value) {
        this.editor.putString(locationKey, value).commit();
    }


    /**
     * Reads no preference; returns false on every call.
     */
    public Boolean isDefaultFalse() {
        return false;
    }

    /**
     * Boxes the primitive read, so the result is never null.
     */
    public Boolean isAutoLogin() {
        return prefs.getBoolean(autoLoginKey, false);
    }

    public void setAutoLogin(Boolean value) {
        this.editor.putBoolean(autoLoginKey, value).commit();
    }


    public String getIpAddress() {
        return prefs.getString(ipAddressKey, "0.0.0.0");
    }


    public String getPackageName() {
        return prefs.getString(packageNameKey, "");
    }

    public void setPackageName(String value) {
        this.editor.putString(packageNameKey, value).commit();
    }


    public String getClientClass() {
        return prefs.getString(clientClassKey, "");
    }

    public void setClientClass(String value) {
        this.editor.putString(clientClassKey, value).commit();
    }


    public String getAccessTokenRoot() {
        return prefs.getString(accessTokenRootKey, "");
    }

    public void setAccessTokenRoot(String value) {
        this.editor.putString(accessTokenRootKey, value).commit();
    }


    public String getAccessTokenClient() {
        return prefs.getString(accessTokenClientKey, "");
    }

    public void setAccessTokenClient(String value) {
        this.editor.putString(accessTokenClientKey, value).commit();
    }


    public String getRefreshTokenRoot() {
        return prefs.getString(refreshTokenRootKey, "");
    }

    public void setRefreshTokenRoot(String value) {
        this.editor.putString(refreshTokenRootKey, value).commit();
    }


    public String getRefreshTokenClient() {
        return prefs.getString(refreshTokenClientKey, "");
    }

    public void setRefreshTokenClient(String value) {
        this.editor.putString(refreshTokenClientKey, value).commit();
    }


    public int getTokenExpiresSecond() {
        // Defaults to 1, not 0, when no expiry is stored. FileStorage.writeTokenFile copies this
        // value into the token JSON as expires_in.
        return prefs.getInt(tokenExpiresKey, 1);
    }

    public void setTokenExpiresSecond(int value) {
        this.editor.putInt(tokenExpiresKey, value).commit();
    }


    /**
     * Writes "root_refresh_token", a different key from the "refresh_token_root" used by
     * setRefreshTokenRoot; getRefreshTokenRoot reads only the latter.
     */
    public void setRootRefreshToken(String value) {
        this.editor.putString(rootRefreshTokenKey, value).commit();
    }


    public long getCacheTimestamp() {
        // 0 when never set.
        return prefs.getLong(cacheTimestampKey, 0L);
    }

    public void setCacheTimestamp(long value) {
        this.editor.putLong(cacheTimestampKey, value).commit();
    }


    public boolean isLogin() {
        return prefs.getBoolean(isLoginKey, false);
    }

    public void setLogin(boolean value) {
        this.editor.putBoolean(isLoginKey, value).commit();
    }


    public String getEnvironment() {
        // Until an environment is saved, FileStorage resolves its folders with the staging label.
        return prefs.getString(environmentKey, EnvironmentType.STAGING.getLabel());
    }

    public void setEnvironment(String value) {
        // Any string is accepted. One matching no environment label makes FileStorage use "" as
        // the environment folder.
        this.editor.putString(environmentKey, value).commit();
    }


    public boolean isPermissionCamera() {
        return prefs.getBoolean(permissionCameraKey, false);
    }

    public void setPermissionCamera(Boolean value) {
        this.editor.putBoolean(permissionCameraKey, value).commit();
    }


    public boolean isAlertDateTime() {
        return prefs.getBoolean(alertDateTimeKey, false);
    }

    public void setAlertDateTime(boolean value) {
        this.editor.putBoolean(alertDateTimeKey, value).commit();
    }


    public boolean isFirstInstall() {
        return prefs.getBoolean(isFirstInstallKey, false);
    }

    public void setFirstInstall(boolean value) {
        this.editor.putBoolean(isFirstInstallKey, value).commit();
    }


    public String getJwtUrl() {
        return prefs.getString(jwtUrlKey, "");
    }

    public void setJwtUrl(String value) {
        this.editor.putString(jwtUrlKey, value).commit();
    }


    public String getKidAndroid() {
        return prefs.getString(kidAndroidKey, "");
    }

    public void setKidAndroid(String value) {
        this.editor.putString(kidAndroidKey, value).commit();
    }


    public String getApiGetTokenUrl() {
        return prefs.getString(apiGetTokenUrlKey, "");
    }

    public void setApiGetTokenUrl(String value) {
        this.editor.putString(apiGetTokenUrlKey, value).commit();
    }
    //endregion

}
