package app.sso.sdk.session;

import android.app.Activity;
import android.os.Build;
import android.text.TextUtils;

import java.util.List;

import app.callback.AuthCallback;
import app.callback.FlagHolder;
import app.callback.VerifyCallback;
import app.config.SdkUtils;
import app.config.SessionPrefs;
import app.session.AuthManager;
import app.trueid.links.EnvironmentType;

/**
 * The host app's entry to the sign-in library: it stores the session settings in SessionPrefs and
 * hands each call to AuthManager. Results come back through the activity's AuthCallback methods.
 */
public class LoginSession {

    private final SessionPrefs prefs;
    private final AuthManager authManager;

    /**
     * The settings are written before AuthManager is built, because its constructor starts the
     * configuration load, which reads the environment. The activity must implement AuthCallback.
     *
     * @param scopes      joined with spaces into the requested scope
     * @param redirectUrl sent as redirect_uri with the web sign-in and the code exchange
     * @param logEnabled  switches the library's logging (SdkLog) on or off
     * @param environment picks the configuration's environment object
     */
    public LoginSession(Activity activity, List<String> scopes, String redirectUrl, boolean logEnabled,
                        EnvironmentType environment) {
        FlagHolder.state.setEnabled(logEnabled);
        prefs = new SessionPrefs(activity);
        prefs.setScope(TextUtils.join(" ", scopes));
        prefs.setRedirectUrl(redirectUrl);
        prefs.setEnvironment(environment.getLabel());
        prefs.setPackageName(activity.getPackageName());
        prefs.setAndroidId(SdkUtils.getDeviceId(activity));
        prefs.setAndroidModel(Build.MODEL);
        prefs.setClientClass(activity.getClass().getName());
        authManager = new AuthManager(activity, prefs, (AuthCallback) activity);
    }

    public void setClientId(String clientId) {
        prefs.setClientId(clientId);
    }

    /**
     * Signs in: with all four tokens stored it only reports the session (onLoginSuccess),
     * otherwise it opens the web sign-in.
     */
    public void login(String language, String latitude, String longitude, boolean autoLogin) {
        setRequest(language, latitude, longitude, autoLogin);
        authManager.start();
    }

    public void register(String language, String latitude, String longitude, String flow, boolean autoLogin) {
        setRequest(language, latitude, longitude, autoLogin);
        prefs.setClientFlow(flow);
        authManager.signUp();
    }

    public void recovery(String language, String latitude, String longitude, boolean autoLogin) {
        setRequest(language, latitude, longitude, autoLogin);
        authManager.recoverAccount();
    }

    /**
     * True while a client access token is stored.
     */
    public boolean isLoggedIn() {
        return !prefs.getAccessTokenClient().isEmpty();
    }

    public void logout() {
        authManager.logoutWithDelay();
    }

    /**
     * Checks the stored session (single sign-on and expiry) when the host activity resumes.
     */
    public void onResume() {
        authManager.checkSingleSignOn();
    }

    /**
     * Reloads the profile; the result arrives as onGetInfoSuccess or onGetInfoFailed.
     */
    public void refresh() {
        authManager.startProfileMore();
    }

    public void verify(VerifyCallback callback) {
        authManager.verifyAccessToken(callback);
    }

    private void setRequest(String language, String latitude, String longitude, boolean autoLogin) {
        prefs.setLanguage(language);
        prefs.setLocation(latitude + "," + longitude);
        prefs.setAutoLogin(autoLogin);
    }
}
