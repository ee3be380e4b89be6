/*
 * Builds form-encoded request bodies for the SDK's token, revoke, user-info and QR-login
 * endpoints, and posts each one through a new HttpClient, returning the JSONObject that HttpClient
 * gives back. Each request method fills a Uri.Builder with query parameters and sends only the
 * encoded query part as the body. The bearer token is empty for the grant requests and is the
 * stored client access token for revoke and info. Device fields such as id, model, location and IP
 * are read from SessionPrefs at call time, either from the instance built in the constructor or
 * from one the caller passes in. getNetworkTime separately asks an NTP server for the current time
 * in seconds.
 */
package app.auth;

import android.content.Context;
import android.net.Uri;
import android.os.StrictMode;

import app.config.ApiConstants;
import app.config.SdkUtils;
import app.config.SessionPrefs;

import java.io.IOException;
import java.net.InetAddress;

import kotlin.jvm.internal.Intrinsics;

import org.apache.commons.net.ntp.NTPUDPClient;
import org.apache.commons.net.ntp.NtpV3Packet;
import org.apache.commons.net.ntp.TimeInfo;
import org.apache.commons.net.ntp.TimeStamp;
import org.json.JSONObject;

public final class AuthClient {
    private final Context context;
    /**
     * Built once from the context; methods that take no SessionPrefs argument read scope, client
     * id and device fields from this instance.
     */
    private SessionPrefs prefs;

    public AuthClient(Context context) {
        Intrinsics.checkParameterIsNotNull(context, "context");
        this.context = context;
        this.prefs = new SessionPrefs(context);
    }

    /**
     * Returns the server's transmit timestamp in whole seconds, or 0 when the reply, its packet or
     * its timestamp is null; a failed host lookup or exchange surfaces as IOException instead.
     */
    public final long getNetworkTime() throws IOException {
        String timeServer = ApiConstants.ntpAndroid;
        // Falls back to the built-in server name only when no override has been configured.
        if (timeServer == null) {
            timeServer = ApiConstants.DEFAULT_NTP_SERVER;
        }

        // Relaxes the calling thread's StrictMode policy so the blocking DNS lookup and UDP
        // exchange below are not rejected on the main thread; the relaxed policy stays in effect
        // after this method returns.
        StrictMode.setThreadPolicy(new StrictMode.ThreadPolicy.Builder().permitAll().build());
        NTPUDPClient ntpClient = new NTPUDPClient();
        InetAddress address = InetAddress.getByName(timeServer);
        TimeInfo time;
        try {
            time = ntpClient.getTime(address);
        } finally {
            ntpClient.close();
        }
        if (time != null) {
            NtpV3Packet message = time.getMessage();
            TimeStamp transmitTimeStamp = message != null ? message.getTransmitTimeStamp() : null;
            Long transmitTime = transmitTimeStamp != null ? transmitTimeStamp.getTime() : null;
            if (transmitTime != null) {
                // TimeStamp.getTime is in milliseconds, so for example 1700000000123 ms becomes
                // 1700000000 s.
                return transmitTime.longValue() / 1000;
            }
        }

        return 0L;
    }

    /**
     * Password grant: the password is passed through SdkUtils base64Encode, the client id comes
     * from the passed pref, scope and device fields come from this.prefs, and no bearer token is
     * sent.
     */
    public final JSONObject loginWithPassword(String user, String pass, SessionPrefs pref) {
        Intrinsics.checkParameterIsNotNull(user, "user");
        Intrinsics.checkParameterIsNotNull(pass, "pass");
        Intrinsics.checkParameterIsNotNull(pref, "pref");
        Uri.Builder builder = new Uri.Builder();
        builder.appendQueryParameter("username", user);
        builder.appendQueryParameter("password", SdkUtils.impl.base64Encode(pass));
        builder.appendQueryParameter("client_id", pref.getClientId());
        builder.appendQueryParameter("grant_type", "password");
        builder.appendQueryParameter("scope", this.prefs.getScope());
        builder.appendQueryParameter("state", "1");
        builder.appendQueryParameter("extras", "android");
        builder.appendQueryParameter("device_id", this.prefs.getAndroidId());
        builder.appendQueryParameter("device_model", this.prefs.getAndroidModel());
        builder.appendQueryParameter("latlong", this.prefs.getLocation());
        builder.appendQueryParameter("root_token", "1");
        builder.appendQueryParameter("ip_address", this.prefs.getIpAddress());
        Uri uri = builder.build();
        Intrinsics.checkExpressionValueIsNotNull(uri, "builder.build()");
        // The body is only the encoded key=value pairs joined by & with no leading ?, so a user "a
        // b" goes out as username=a%20b.
        return new HttpClient(this.context).postWithBearer(ApiConstants.apiGetTokenUrl, uri.getEncodedQuery(), "");
    }

    /**
     * Sends only the login code, root_token and scope to the same token URL as the password grant,
     * with no grant_type, client id or device fields.
     */
    public final JSONObject loginWithCode(String loginCode) {
        Intrinsics.checkParameterIsNotNull(loginCode, "loginCode");
        Uri.Builder builder = new Uri.Builder();
        builder.appendQueryParameter("login_code", loginCode);
        builder.appendQueryParameter("root_token", "1");
        builder.appendQueryParameter("scope", this.prefs.getScope());
        Uri uri = builder.build();
        Intrinsics.checkExpressionValueIsNotNull(uri, "builder.build()");
        return new HttpClient(this.context).postWithBearer(ApiConstants.apiGetTokenUrl, uri.getEncodedQuery(), "");
    }

    /**
     * Unlike the grant calls, this authenticates with the client access token stored in the passed
     * pref. A null stored token makes the Kotlin check below throw before any request is made.
     */
    public final JSONObject revokeToken(SessionPrefs pref) {
        Intrinsics.checkParameterIsNotNull(pref, "pref");
        Uri.Builder builder = new Uri.Builder();
        builder.appendQueryParameter("ip_address", pref.getIpAddress());
        builder.appendQueryParameter("client_id", pref.getClientId());
        builder.appendQueryParameter("device_model", pref.getAndroidModel());
        builder.appendQueryParameter("latlong", pref.getLocation());
        Uri uri = builder.build();
        Intrinsics.checkExpressionValueIsNotNull(uri, "builder.build()");
        HttpClient httpClient = new HttpClient(this.context);
        String url = ApiConstants.apiRevokeUrl;
        String accessToken = pref.getAccessTokenClient();
        Intrinsics.checkExpressionValueIsNotNull(accessToken, "pref.access_token_client");
        return httpClient.postWithBearer(url, uri.getEncodedQuery(), accessToken);
    }

    /**
     * Sends only IP and location; the user is identified by the bearer access token, so a null
     * stored token fails the check below before the post.
     */
    public final JSONObject getInfo(SessionPrefs pref) {
        Intrinsics.checkParameterIsNotNull(pref, "pref");
        Uri.Builder builder = new Uri.Builder();
        builder.appendQueryParameter("ip_address", pref.getIpAddress());
        builder.appendQueryParameter("latlong", pref.getLocation());
        Uri uri = builder.build();
        Intrinsics.checkExpressionValueIsNotNull(uri, "builder.build()");
        HttpClient httpClient = new HttpClient(this.context);
        String url = ApiConstants.apiGetUserInfoUrl;
        String accessToken = pref.getAccessTokenClient();
        Intrinsics.checkExpressionValueIsNotNull(accessToken, "pref.access_token_client");
        return httpClient.postWithBearer(url, uri.getEncodedQuery(), accessToken);
    }

    /**
     * Posts the scanned QR payload to the QR endpoint along with the stored refresh token and
     * device fields, all taken from this.prefs.
     */
    public final JSONObject loginWithQr(String qrData) {
        Intrinsics.checkParameterIsNotNull(qrData, "qrData");
        Uri.Builder builder = new Uri.Builder();
        builder.appendQueryParameter("client_id", this.prefs.getClientId());
        builder.appendQueryParameter("grant_type", "qr_code");
        builder.appendQueryParameter("scope", this.prefs.getScope());
        builder.appendQueryParameter("device_id", this.prefs.getAndroidId());
        builder.appendQueryParameter("device_model", this.prefs.getAndroidModel());
        builder.appendQueryParameter("latlong", this.prefs.getLocation());
        builder.appendQueryParameter("ip_address", this.prefs.getIpAddress());
        builder.appendQueryParameter("refresh_token", this.prefs.getRefreshTokenClient());
        builder.appendQueryParameter("qr_data", qrData);
        Uri uri = builder.build();
        Intrinsics.checkExpressionValueIsNotNull(uri, "builder.build()");
        return new HttpClient(this.context).postWithBearer(ApiConstants.apiAuthQrcode, uri.getEncodedQuery(), "");
    }

    public final JSONObject refreshToken(String refreshToken, boolean setWithScope) {
        Intrinsics.checkParameterIsNotNull(refreshToken, "refreshToken");
        Uri.Builder builder = new Uri.Builder();
        builder.appendQueryParameter("client_id", this.prefs.getClientId());
        builder.appendQueryParameter("grant_type", "refresh_token");
        builder.appendQueryParameter("refresh_token", refreshToken);
        builder.appendQueryParameter("device_id", this.prefs.getAndroidId());
        builder.appendQueryParameter("device_model", this.prefs.getAndroidModel());
        builder.appendQueryParameter("latlong", this.prefs.getLocation());
        builder.appendQueryParameter("ip_address", this.prefs.getIpAddress());
        // scope is appended only when setWithScope is true, so callers can refresh without
        // changing the granted scope.
        if (setWithScope) {
            builder.appendQueryParameter("scope", this.prefs.getScope());
        }
        Uri uri = builder.build();
        Intrinsics.checkExpressionValueIsNotNull(uri, "builder.build()");
        String encodedQuery = uri.getEncodedQuery();
        String tokenUrl = ApiConstants.apiGetTokenUrl;
        // Only this call falls back to the token URL saved in prefs when the constant is null; the
        // other token requests always use the constant.
        if (tokenUrl == null) {
            tokenUrl = this.prefs.getApiGetTokenUrl();
        }
        return new HttpClient(this.context).postWithBearer(tokenUrl, encodedQuery, "");
    }

    /**
     * Authorization-code exchange: the caller's verifier is sent as code_verifier and the redirect
     * URI saved in prefs is sent alongside the code.
     */
    public final JSONObject exchangeCode(String verifier, String code) {
        Intrinsics.checkParameterIsNotNull(verifier, "verifier");
        Intrinsics.checkParameterIsNotNull(code, "code");
        Uri.Builder builder = new Uri.Builder();
        builder.appendQueryParameter("code", code);
        builder.appendQueryParameter("grant_type", "authorization_code");
        builder.appendQueryParameter("client_id", this.prefs.getClientId());
        builder.appendQueryParameter("device_id", this.prefs.getAndroidId());
        builder.appendQueryParameter("device_model", this.prefs.getAndroidModel());
        builder.appendQueryParameter("latlong", this.prefs.getLocation());
        builder.appendQueryParameter("ip_address", this.prefs.getIpAddress());
        builder.appendQueryParameter("code_verifier", verifier);
        builder.appendQueryParameter("root_token", "1");
        builder.appendQueryParameter("redirect_uri", this.prefs.getRedirectUrl());
        Uri uri = builder.build();
        Intrinsics.checkExpressionValueIsNotNull(uri, "builder.build()");
        return new HttpClient(this.context).postWithBearer(ApiConstants.apiGetTokenUrl, uri.getEncodedQuery(), "");
    }

    /**
     * Plain GET of the caller's URL through HttpClient, with no parameters or token added.
     */
    public final JSONObject fetchFirebase(String urlFireBase) {
        Intrinsics.checkParameterIsNotNull(urlFireBase, "urlFireBase");
        return new HttpClient(this.context).get(urlFireBase);
    }
}
