/*
 * Manages an Android sign-in session for one activity. It checks whether the stored tokens are
 * usable, opens the web or native login dialogs, fetches profile data, refreshes tokens and logs
 * out, reporting each outcome through the AuthCallback passed in and the optional verify and
 * finish listeners. Most network steps run only after a CheckLoginTask reports onLoggedIn; in all
 * but the logout flow, its onNotLoggedIn branch just shows a network toast. Each token refresh
 * carries an action string that refreshToken uses to pick the follow-up, so profile loads,
 * mapping, verification and expiry checks all loop back through that one method. Every Tracker
 * built here shares the tracker field, which is set only when loadConfig's task reports back.
 */
package app.session;

import android.app.Activity;
import android.os.Handler;

import app.auth.dialog.AuthDialog;
import app.auth.dialog.LoginDialog;
import app.auth.dialog.WebLoginDialog;
import app.callback.AuthCallback;
import app.callback.FlagListener;
import app.callback.SuccessCallback;
import app.callback.TextCallback;
import app.callback.VerifyCallback;
import app.config.AnalyticsTracker;
import app.config.FileStorage;
import app.config.SdkUtils;
import app.config.SessionPrefs;
import app.config.Tracker;
import app.config.SdkLog;
import app.task.CheckLoginTask;
import app.task.LoadConfigTask;
import app.task.LoginUrlBuilder;
import app.task.LogoutTask;
import app.task.ProfileTask;
import app.task.RefreshTokenTask;
import app.task.SdkCallTask;
import app.trueid.links.ExpiryReason;
import app.trueid.links.MappingResult;
import app.trueid.links.SessionAction;
import app.config.ApiConstants;

import java.io.File;
import java.util.ArrayList;

import org.json.JSONException;
import org.json.JSONObject;

public class AuthManager {

    /**
     * Passed to AuthDialog as its type argument for the sign-in, sign-up and recovery pages.
     */
    private static final String KEY_IDENTIFIER_SIGNIN_OLD = "signin";
    private static final String KEY_IDENTIFIER_SIGNUP_OLD = "signup";
    private static final String KEY_IDENTIFIER_RECOVER_OLD = "recovery";
    /**
     * Log tag used by every SdkLog call in this class.
     */
    private String tag = AuthManager.class.getSimpleName();

    private Activity activity;
    /**
     * Source of tokens, language, package name and cache timestamp. setAccessTokenRoot and
     * setFirstInstall are the only writes made from this class.
     */
    private SessionPrefs sessionStore;
    private AuthCallback authCallback;
    /**
     * Set by verifyAccessToken, so verifySession and the "get_access_token" refresh branches
     * report to the callback most recently passed there.
     */
    private VerifyCallback verifyCallback;
    /**
     * Handed to each AuthDialog as its token listener.
     */
    private TextCallback loginListener;
    /**
     * Receives every notifyFinish result; while it is null, notifyFinish returns without doing
     * anything.
     */
    private FlagListener finishListener;
    private AnalyticsTracker tracker;
    /**
     * After a refresh whose action is "force_refresh", receives the new client access token; the
     * call is skipped while this is null.
     */
    private SuccessCallback forceRefreshListener;

    /**
     * Config loads asynchronously, so tracker stays null until onConfigLoaded runs; Trackers
     * built before then receive null.
     */
    public AuthManager(Activity activity, SessionPrefs prefs, AuthCallback authCallback) {
        this.activity = activity;
        this.sessionStore = prefs;
        this.authCallback = authCallback;
        loadConfig();
    }

    /**
     * Loads extended profile data. fetchProfileMore calls this with false and the "info_more"
     * refresh success calls it with true, so the flag caps the chain at one refresh retry: for
     * example, fail, refresh, then fail again reports onGetInfoFailed.
     */
    private void loadMoreProfile(boolean afterRefresh) {
        ProfileTask task = new ProfileTask(activity);
        task.setListener(new ProfileTask.ProfileListener() {
            @Override
            public void onError(String error, boolean isNotRefreshToken) {
                // A non-refresh-token error triggers one refresh with "info_more", whose success
                // calls loadMoreProfile again; a second failure is reported.
                if (isNotRefreshToken && !afterRefresh) {
                    String refreshToken = sessionStore.getRefreshTokenClient();
                    refreshTokenWithAction(refreshToken, false, "info_more");
                } else {
                    authCallback.onGetInfoFailed(error);
                    new Tracker(tracker, authCallback).trackEvent("Get_Profile_More", false);
                }
            }

            @Override
            public void onSuccess(String result, int tokenExpires) {
                // tokenExpires is forwarded exactly as ProfileTask returns it.
                authCallback.onGetInfoSuccess(result, tokenExpires);
                new Tracker(tracker, authCallback).trackEvent("Get_Profile_More", true);
            }
        });
        task.execute();
    }

    /**
     * True when any one of the four stored tokens is empty. A session holding only some of its
     * tokens therefore still goes to the web sign-in page from checkSession.
     */
    private boolean isTokenMissing() {
        return sessionStore.getAccessTokenRoot().isEmpty() || sessionStore.getRefreshTokenRoot().isEmpty() ||
                sessionStore.getAccessTokenClient().isEmpty() || sessionStore.getRefreshTokenClient().isEmpty();
    }

    private void openWebAuth(String url, String type, String param) {
        // Cookies are cleared first, so the web auth page opens without cookies from earlier web
        // sessions.
        SdkUtils.clearCookies(activity.getApplicationContext());
        // param is appended directly with no separator, so each ApiConstants URL must already end
        // where the built parameters can follow.
        String mUrl = url + param;
        showDialogAfterCheck(mUrl, type);
    }

    private void showSignInDialog(String url, String type) {
        // Returns early rather than show a dialog on a finishing activity or load a null URL; the
        // caller gets only a warning log.
        if (activity.isFinishing() || url == null) {
            SdkLog.logWarn(tag, "activity is finish or url is null, please try again");
            return;
        }
        AuthDialog authDialog = new AuthDialog(activity, tracker, sessionStore, url, type);
        authDialog.setTokenListener(loginListener);
        // Routes the dialog outcomes. Mapping goes to a "mapping" refresh, login to a profile
        // fetch carrying walletInfo, logout to REVOKE handling, a document link to
        // showDocumentDialog, and a failure to the native login dialog.
        authDialog.setListeners(authCallback, new AuthDialog.Callback() {
            @Override
            public void onMappingSuccess() {
                String refreshToken = sessionStore.getRefreshTokenClient();
                // The refresh result, not the mapping itself, decides between onMappingSuccess and
                // onMappingFailed in refreshToken.
                refreshTokenWithAction(refreshToken, false, "mapping");
            }

            @Override
            public void onLoginSuccess(String walletInfo) {
                // getLoginInfo inserts a non-empty walletInfo into the profile JSON before
                // reporting onLoginSuccess.
                getLoginInfoAfterCheck(false, false, walletInfo);
            }

            @Override
            public void onLogoutComplete() {
                handleLogout(SessionAction.REVOKE, null);
            }

            @Override
            public void onOpenDocument(String url) {
                showDocumentDialog(url);
            }

            @Override
            public void onFailure() {
                loginNative();
            }
        });
        authDialog.show();
    }

    /**
     * Opens the document URL in a WebLoginDialog once CheckLoginTask reports onLoggedIn. The
     * activity is checked again at that point, because it may have started finishing while the
     * task ran.
     */
    private void showDocumentDialog(String url) {
        CheckLoginTask task = new CheckLoginTask(activity, new CheckLoginTask.CheckLoginListener() {
            @Override
            public void onNotLoggedIn() {
                SdkUtils.showNetworkToast(activity, sessionStore.getLanguage());
            }

            @Override
            public void onLoggedIn() {
                if (!activity.isFinishing()) {
                    WebLoginDialog webLogin = new WebLoginDialog(activity, url, sessionStore);
                    webLogin.setServiceListener(authCallback);
                    webLogin.show();
                }
            }
        });
        task.execute();
    }

    /**
     * Runs the same CheckLoginTask gate before showSignInDialog, which repeats its own activity
     * and null-URL check.
     */
    private void showDialogAfterCheck(String url, String type) {
        CheckLoginTask task = new CheckLoginTask(activity, new CheckLoginTask.CheckLoginListener() {
            @Override
            public void onNotLoggedIn() {
                SdkUtils.showNetworkToast(activity, sessionStore.getLanguage());
            }

            @Override
            public void onLoggedIn() {
                showSignInDialog(url, type);
            }
        });
        task.execute();
    }

    /**
     * Runs RefreshTokenTask and dispatches on action. On error, a revoke flag logs out whatever
     * the action; otherwise "mapping", "info_more" and "get_access_token" report to their own
     * callbacks, and any other action, such as "expire" or "single_sign_on", gets
     * onRefreshAccessTokenFailed plus notifyFinish(false). On success, actions not listed, such as
     * "info", "old_version", "single_sign_on" and "reset_password", fall to the default branch,
     * which reports onRefreshAccessToken(true) and fetches the profile again as an SSO call.
     */
    private void refreshToken(String refreshToken, boolean isAuto, String action) {
        RefreshTokenTask task = new RefreshTokenTask(activity.getApplicationContext(), refreshToken, isAuto);
        task.setListener(new RefreshTokenTask.RefreshTokenListener() {
            @Override
            public void onError(String error, boolean isRevoke) {
                new Tracker(tracker, authCallback).trackEvent("Refresh_Token", false);
                if (isRevoke) {
                    handleLogout(SessionAction.REVOKE, null);
                } else {
                    switch (action) {
                        case "mapping":
                            authCallback.onMappingFailed(MappingResult.FAILED.getLabel());
                            break;
                        case "info_more":
                            authCallback.onGetInfoFailed(error);
                            break;
                        case "get_access_token":
                            if (verifyCallback != null) {
                                verifyCallback.onVerifyFailed(error);
                            }
                            break;
                        default:
                            authCallback.onRefreshAccessTokenFailed(error);
                            notifyFinish(false);
                            break;
                    }
                }
            }

            @Override
            public void onSuccess() {
                new Tracker(tracker, authCallback).trackEvent("Refresh_Token", true);
                switch (action) {
                    case "mapping":
                        authCallback.onMappingSuccess(MappingResult.SUCCESS.getLabel());
                        break;
                    case "info_more":
                        loadMoreProfile(true);
                        break;
                    case "force_refresh":
                        if (forceRefreshListener != null) {
                            forceRefreshListener.onSuccess(sessionStore.getAccessTokenClient());
                        }
                        break;
                    case "logout":
                        logoutWithDelay();
                        break;
                    case "expire":
                        authCallback.onRefreshAccessToken(true);
                        // notifyFinish(true) marks the expired client token as renewed. This
                        // closes the expiry branch started by checkSelfSession and
                        // checkSingleSignOn.
                        notifyFinish(true);
                        break;
                    case "get_access_token":
                        if (verifyCallback != null) {
                            verifyCallback.onVerifySuccess(sessionStore.getAccessTokenClient());
                        }
                        break;
                    default:
                        authCallback.onRefreshAccessToken(true);
                        getLoginInfoAfterCheck(true, false, "");
                        break;
                }
            }
        });
        task.startRefresh();
    }

    /**
     * Validates the token and reports the profile through SdkCallTask. isSSO makes a success, and
     * a non-initial revoke, notify the finish listener; isInitial decides whether revoke and plain
     * failures log out or report directly.
     */
    private void getLoginInfo(boolean isSSO, boolean isInitial, String walletInfo) {
        SdkCallTask task = new SdkCallTask(activity);
        task.setCallback(new SdkCallTask.Callback() {
            @Override
            public void onSuccess(String result) {
                if (isSSO) {
                    notifyFinish(true);
                }

                // If the result cannot be parsed as a JSON object, the exception is only logged
                // and the original string is still reported to onLoginSuccess.
                if (!walletInfo.isEmpty()) {
                    try {
                        JSONObject json = new JSONObject(result);
                        json.put("truemoney", walletInfo);
                        result = json.toString();
                    } catch (JSONException e) {
                        SdkLog.logError(tag, "JSONException : " + e);
                        e.printStackTrace();
                    }
                }

                // The reported expiry is read from the store at success time, not from the
                // response.
                authCallback.onLoginSuccess(result, sessionStore.getTokenExpiresSecond());
                new Tracker(tracker, authCallback).trackEvent("Get_Profile", true);
            }

            @Override
            public void onFailure(String error, ExpiryReason reason) {
                SdkLog.logWarn(tag, "JWT getLoginInfo() onFailed >> " + reason.name() + "\n" + error);
                // DATE_TIME only shows the date settings dialog; authCallback gets no login result
                // for that case.
                switch (reason) {
                    case DATE_TIME:
                        JSONObject resultJson = SdkUtils.getErrorJson(activity, "480005");
                        SdkUtils.showDateSettingsDialog(activity, resultJson);
                        break;

                    case EXPIRE:
                        // The refresh uses action "info", so its success re-runs
                        // getLoginInfoAfterCheck(true, false, ""): the retry counts as SSO and drops
                        // walletInfo.
                        String refreshToken = sessionStore.getRefreshTokenClient();
                        refreshTokenWithAction(refreshToken, false, "info");
                        break;

                    // A non-initial SSO revoke sends onResult(false) here, and handleLogout then
                    // sends onResult(true), so the finish listener sees false followed by true.
                    case REVOKE:
                        new Tracker(tracker, authCallback).trackEvent("Get_Profile", false);
                        if (isInitial) {
                            handleLogout(SessionAction.REVOKE, error);
                        } else {
                            if (isSSO) {
                                notifyFinish(false);
                            }
                            handleLogout(SessionAction.ERROR, error);
                        }
                        break;

                    // On an initial call a plain failure goes straight to onLoginError. Otherwise
                    // handleLogout runs first and reports the same error through the ERROR branch.
                    case NONE:
                        if (isInitial) {
                            new Tracker(tracker, authCallback).trackEvent("Get_Profile", false);
                            authCallback.onLoginError(error);
                        } else {
                            handleLogout(SessionAction.ERROR, error);
                        }
                        break;

                    default:
                        break;
                }
            }
        });
        task.execute();
    }

    /**
     * Called only from the onLoggedIn branch of logoutWithDelay. It runs independently of the 1500
     * ms timer there that performs the local logout.
     */
    private void revokeToken() {
        SdkCallTask task = new SdkCallTask(activity);
        task.setCallback(new SdkCallTask.Callback() {
            @Override
            public void onSuccess(String result) {
                // After the token validates, the revoke request is sent through LogoutTask; a
                // validation failure is ignored.
                sendRevokeRequest(sessionStore);
            }

            @Override
            public void onFailure(String error, ExpiryReason reason) {
            }
        });
        task.execute();
    }

    /**
     * Validates the token before the extended profile load. An expired token leads to an
     * "info_more" refresh whose success calls loadMoreProfile(true), so this path also retries
     * only once.
     */
    private void fetchProfileMore() {
        SdkCallTask task = new SdkCallTask(activity);
        task.setCallback(new SdkCallTask.Callback() {
            @Override
            public void onSuccess(String result) {
                loadMoreProfile(false);
            }

            @Override
            public void onFailure(String error, ExpiryReason reason) {
                SdkLog.logWarn(tag, "JWT getProfileMore() failed");
                switch (reason) {
                    case REVOKE:
                        handleLogout(SessionAction.REVOKE, error);
                        new Tracker(tracker, authCallback).trackEvent("Get_Profile_More", false);
                        break;

                    case DATE_TIME:
                        JSONObject resultJson = SdkUtils.getErrorJson(activity, "480005");
                        SdkUtils.showDateSettingsDialog(activity, resultJson);
                        break;

                    case EXPIRE:
                        String refreshToken = sessionStore.getRefreshTokenClient();
                        refreshTokenWithAction(refreshToken, false, "info_more");
                        break;

                    default:
                        authCallback.onGetInfoFailed(error);
                        new Tracker(tracker, authCallback).trackEvent("Get_Profile_More", false);
                        break;
                }
            }
        });
        task.execute();
    }

    /**
     * On success, hands the stored client access token to verifyCallback. An expired token is
     * refreshed with "get_access_token", and refreshToken then delivers the new token or the
     * error.
     */
    private void verifySession() {
        SdkCallTask task = new SdkCallTask(activity);
        task.setCallback(new SdkCallTask.Callback() {
            @Override
            public void onSuccess(String result) {
                verifyCallback.onVerifySuccess(sessionStore.getAccessTokenClient());
            }

            @Override
            public void onFailure(String error, ExpiryReason reason) {
                SdkLog.logWarn(tag, "JWT selfVerify() failed");
                switch (reason) {
                    case REVOKE:
                        handleLogout(SessionAction.REVOKE, error);
                        break;

                    case DATE_TIME:
                        JSONObject resultJson = SdkUtils.getErrorJson(activity, "480005");
                        SdkUtils.showDateSettingsDialog(activity, resultJson);
                        break;

                    case EXPIRE:
                        String refreshToken = sessionStore.getRefreshTokenClient();
                        refreshTokenWithAction(refreshToken, false, "get_access_token");
                        break;

                    default:
                        verifyCallback.onVerifyFailed(error);
                        break;
                }
            }
        });
        task.execute();
    }

    /**
     * Every refresh passes through this CheckLoginTask gate. The caller chooses which token to
     * send: the client refresh token, the root refresh token, or the one read from the root token
     * file.
     */
    private void refreshTokenWithAction(final String refreshToken, final boolean isAuto, final String action) {
        CheckLoginTask task = new CheckLoginTask(activity, new CheckLoginTask.CheckLoginListener() {
            @Override
            public void onNotLoggedIn() {
                SdkUtils.showNetworkToast(activity, sessionStore.getLanguage());
            }

            @Override
            public void onLoggedIn() {
                refreshToken(refreshToken, isAuto, action);
            }
        });
        task.execute();
    }

    /**
     * onResult may fire more than once in a single flow, because handleLogout always sends true
     * after any earlier value.
     */
    private void notifyFinish(boolean finish) {
        if (finishListener == null) {
            return;
        }
        SdkLog.logDebug(tag, "Action Listener > onFinish : " + finish);
        finishListener.onResult(finish);
    }

    private void sendRevokeRequest(SessionPrefs session) {
        LogoutTask task = new LogoutTask(activity, session);
        task.execute();
    }

    /**
     * Reached from start(). If any token is missing, it opens web sign-in with parameters from
     * buildLoginUrl; if all four are present, it fetches the profile as a non-SSO, non-initial
     * call without wallet data.
     */
    private void checkSession() {
        if (isTokenMissing()) {
            SdkLog.logDebug(tag, "checking session : all token is empty.");
            String param = LoginUrlBuilder.INSTANCE.buildLoginUrl(sessionStore);
            openWebAuth(ApiConstants.webSigninUrl, KEY_IDENTIFIER_SIGNIN_OLD, param);
        } else {
            SdkLog.logDebug(tag, "checking session : token is available");
            getLoginInfoAfterCheck(false, false, "");
        }
    }

    /**
     * Tracks the logout, calls SdkUtils.logout and sends notifyFinish(true) before branching, so
     * REVOKE and ERROR callers also signal finish. A later refresh or profile call then works on
     * whatever state SdkUtils.logout left behind.
     */
    private void handleLogout(SessionAction action, String desc) {
        new Tracker(tracker, authCallback).trackEvent("Logout", true);
        SdkUtils.logout(activity);
        notifyFinish(true);
        switch (action) {
            case LOGOUT:
                if (authCallback == null) {
                    return;
                }
                authCallback.onLogoutRespond(true, desc);
                break;

            case REVOKE:
                authCallback.onRevokeAlready();
                break;

            case ERROR:
                authCallback.onLoginError(desc);
                break;

            default:
                break;
        }
    }

    private void loadConfig() {
        LoadConfigTask task = new LoadConfigTask(activity);
        task.setCallback(new LoadConfigTask.ConfigLoadListener() {
            @Override
            public void onConfigLoaded(AnalyticsTracker tracker) {
                AuthManager.this.tracker = tracker;
            }
        });
        task.execute();
    }

    /**
     * Package-private entry used by the dialogs, refresh success and checkSession. The three flags
     * reach getLoginInfo unchanged once CheckLoginTask reports onLoggedIn.
     */
    void getLoginInfoAfterCheck(final boolean isSSO, final boolean isInitial, final String walletInfo) {
        CheckLoginTask task = new CheckLoginTask(activity, new CheckLoginTask.CheckLoginListener() {
            @Override
            public void onNotLoggedIn() {
                SdkUtils.showNetworkToast(activity, sessionStore.getLanguage());
            }

            @Override
            public void onLoggedIn() {
                getLoginInfo(isSSO, isInitial, walletInfo);
            }
        });
        task.execute();
    }

    /**
     * Public entry for the extended profile flow. Results arrive through onGetInfoSuccess or
     * onGetInfoFailed.
     */
    public void startProfileMore() {
        CheckLoginTask task = new CheckLoginTask(activity, new CheckLoginTask.CheckLoginListener() {
            @Override
            public void onNotLoggedIn() {
                SdkUtils.showNetworkToast(activity, sessionStore.getLanguage());
            }

            @Override
            public void onLoggedIn() {
                fetchProfileMore();
            }
        });
        task.execute();
    }

    /**
     * Starts the login flow: either web sign-in or a profile fetch, depending on isTokenMissing.
     */
    public void start() {
        checkSession();
    }

    /**
     * Tracks the native login screen and shows LoginDialog. A successful login fetches the profile
     * without SSO or wallet data; onStartService does nothing.
     */
    void loginNative() {
        new Tracker(tracker, authCallback).trackScreen(this.activity, "LOGIN_NATIVE");
        LoginDialog loginDialog = new LoginDialog(activity, tracker, sessionStore);
        loginDialog.setListeners(authCallback, new LoginDialog.LoginCallback() {
            @Override
            public void onLoginSuccess() {
                getLoginInfoAfterCheck(false, false, "");
            }

            @Override
            public void onStartService() {
            }
        });
        loginDialog.display();
    }

    /**
     * Sends the revoke request when CheckLoginTask reports onLoggedIn. Whatever that task's
     * outcome, the local logout runs after 1500 ms, so onLogoutRespond(true, null) is reported
     * even when no revoke is sent.
     */
    public void logoutWithDelay() {
        CheckLoginTask task = new CheckLoginTask(activity, new CheckLoginTask.CheckLoginListener() {
            @Override
            public void onLoggedIn() {
                revokeToken();
            }

            @Override
            public void onNotLoggedIn() {

            }
        });
        task.execute();

        // new Handler() binds to the calling thread's Looper, so this method must be called on a
        // thread that has one, such as the main thread.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                handleLogout(SessionAction.LOGOUT, null);
            }
        }, 1500);
    }

    /**
     * Resolves session state when tokens may be shared with other apps through a root token file.
     * Without storage permission it defers to checkSelfSession. Otherwise it removes a stale root
     * file and writes this app's package file on the first run, then ends in exactly one of these:
     * a refresh with the root or file token, an "expire" refresh, a finish, or a logout.
     */
    public void checkSingleSignOn() {
        if (!SdkUtils.hasStoragePermission(activity)) {
            checkSelfSession();
            return;
        }
        String accessTokenRoot = sessionStore.getAccessTokenRoot();
        String refreshTokenRoot = sessionStore.getRefreshTokenRoot();
        String accessTokenClient = sessionStore.getAccessTokenClient();
        String refreshTokenClient = sessionStore.getRefreshTokenClient();
        String packageName = sessionStore.getPackageName();
        long cacheTimestamp = sessionStore.getCacheTimestamp();
        boolean isFirstInstall = sessionStore.isFirstInstall();
        ArrayList<String> listPackageName = FileStorage.getPackageFiles(activity);
        File appFile = FileStorage.getPackageFile(activity, packageName);
        File rootTokenFile = FileStorage.getTokenFile(activity);
        // Because && binds tighter than ||, the root file is deleted only while isFirstInstall is
        // still false and the root file exists, and either this app's package file exists or no
        // package files are listed at all.
        if (!isFirstInstall && appFile.exists() && rootTokenFile.exists()
                || !isFirstInstall && !appFile.exists() && rootTokenFile.exists() && listPackageName.size() == 0) {
            SdkLog.logError(tag, "SSO Case : this " + packageName + " deleted file root token. because all application deleted");
            FileStorage.deleteFile(rootTokenFile);
        }
        // Setting the flag and writing the package file here means later calls skip both this
        // block and the deletion above.
        if (!isFirstInstall) {
            sessionStore.setFirstInstall(true);
            FileStorage.writeFile(activity, appFile);
        }
        // Case up date new version SDK
        if (!accessTokenRoot.isEmpty() && !accessTokenRoot.contains(".") || !accessTokenRoot.isEmpty() && accessTokenRoot.contains("aHY0dGs")) {
            SdkLog.logInfo(tag, "SSO Case : this " + packageName + " goto refresh token. because update from SDK version 3");
            sessionStore.setAccessTokenRoot("");
            refreshTokenWithAction(refreshTokenRoot, true, "old_version");
            return;
        }
        if (rootTokenFile.exists()) {
            try {
                // A server time of 0 shows the date settings dialog, but the checks below still
                // run with that 0 value.
                long timeSetting = SdkUtils.getServerTime(activity);
                if (timeSetting == 0) {
                    JSONObject resultJson = SdkUtils.getErrorJson(activity, "480005");
                    SdkUtils.showDateSettingsDialog(activity, resultJson);
                }
                JSONObject dataJson = new JSONObject(FileStorage.readFile(activity, rootTokenFile));
                // A missing key or unreadable file content throws a JSONException, which is caught
                // below and only logged, so no finish, refresh or logout follows.
                String refreshToken = dataJson.getString("root_refresh_token");
                if (accessTokenClient.isEmpty()) {
                    // ALREADY LOGOUT CASE
                    SdkLog.logInfo(tag, "SSO Case : this " + packageName + " auto refresh token because. other application is login");
                    refreshTokenWithAction(refreshToken, true, "single_sign_on");
                    return;
                }
                // A root refresh token in the file that differs from the stored one means another
                // app changed the session, so this app refreshes with the file's token.
                if (!refreshToken.equals(refreshTokenRoot)) {
                    // CHANGE USER CASE
                    SdkLog.logInfo(tag, "SSO Case : this " + packageName + " refresh token with case other application forgot password or change user");
                    refreshTokenWithAction(refreshToken, true, "reset_password");
                    return;
                }
                // Example: timeSetting 1700 against cacheTimestamp 1600 refreshes the client token
                // with "expire". Equal values count as still valid and finish with true.
                if (timeSetting > cacheTimestamp) {
                    SdkLog.logInfo(tag, "SSO Case : this " + packageName + " has been auto refresh token with over timestamp");
                    refreshTokenWithAction(refreshTokenClient, false, "expire");
                    return;
                }
                SdkLog.logInfo(tag, "SSO Case : this " + packageName + " token it have availability");
                notifyFinish(true);
            } catch (JSONException e) {
                e.printStackTrace();
                SdkLog.logError(tag, e.toString());
            }
        } else {
            // With no root file, an empty client token finishes normally. A non-empty client token
            // is treated as a logout made in another app.
            if (accessTokenClient.isEmpty()) {
                // NEW INSTALL CASE
                SdkLog.logInfo(tag, "SSO Case : this " + packageName + " access token client is empty");
                notifyFinish(true);
            } else {
                // LOGOUT FROM OTHER CASE
                SdkLog.logInfo(tag, "SSO Case : this " + packageName + " auto logout because other application logout");
                new Tracker(tracker, authCallback).trackEvent("Logout", true);
                handleLogout(SessionAction.REVOKE, null);
            }
        }
    }

    /**
     * Used when storage permission is absent. Only the client access token and the cache timestamp
     * decide between finishing with true and an "expire" refresh, and no root file is consulted.
     */
    void checkSelfSession() {
        String accessTokenClient = sessionStore.getAccessTokenClient();
        String refreshTokenClient = sessionStore.getRefreshTokenClient();
        String packageName = sessionStore.getPackageName();
        long cacheTimestamp = sessionStore.getCacheTimestamp();
        long timeSetting = SdkUtils.getServerTime(activity);
        if (timeSetting == 0) {
            JSONObject resultJson = SdkUtils.getErrorJson(activity, "480005");
            SdkUtils.showDateSettingsDialog(activity, resultJson);
        }
        if (accessTokenClient.isEmpty()) {
            // NEW INSTALL CASE
            SdkLog.logInfo(tag, "Self Case : this " + packageName + " access token client is empty");
            notifyFinish(true);
            return;
        }
        if (timeSetting > cacheTimestamp) {
            SdkLog.logInfo(tag, "Self Case : this " + packageName + " has been auto refresh token with over timestamp");
            refreshTokenWithAction(refreshTokenClient, false, "expire");
        } else {
            SdkLog.logInfo(tag, "Self Case : this " + packageName + " token it have availability");
            notifyFinish(true);
        }
    }

    /**
     * Opens the recovery page with parameters from buildSimpleUrl, behind the same cookie clearing
     * and CheckLoginTask gate as sign-in.
     */
    public void recoverAccount() {
        String param = LoginUrlBuilder.INSTANCE.buildSimpleUrl(sessionStore);
        openWebAuth(ApiConstants.webRecoveryUrl, KEY_IDENTIFIER_RECOVER_OLD, param);
    }

    /**
     * Opens the sign-up page with parameters from buildSessionUrl.
     */
    public void signUp() {
        String param = LoginUrlBuilder.INSTANCE.buildSessionUrl(sessionStore);
        openWebAuth(ApiConstants.webSignupUrl, KEY_IDENTIFIER_SIGNUP_OLD, param);
    }

    /**
     * The callback is stored before the check, so a later "get_access_token" refresh also reports
     * to it. onNotLoggedIn only shows a toast and never calls the callback.
     */
    public void verifyAccessToken(final VerifyCallback callback) {
        verifyCallback = callback;
        CheckLoginTask task = new CheckLoginTask(activity, new CheckLoginTask.CheckLoginListener() {
            @Override
            public void onNotLoggedIn() {
                SdkUtils.showNetworkToast(activity, sessionStore.getLanguage());
            }

            @Override
            public void onLoggedIn() {
                verifySession();
            }
        });
        task.execute();
    }
}
