/*
 * Listener for the SDK's auth outcomes: login, info lookup, token refresh, logout, revoke,
 * registration, forgot-password, mapping, cancellation, and received events or screens. Most flows
 * have paired success and failure methods carrying string messages or results.
 */
package app.callback;

import app.model.AuthData;
import app.model.ErrorMessage;

public interface AuthCallback {
    void onCanceled();

    void onForgotError(String message);

    void onForgotSuccess(String message, String data);

    void onGetInfoFailed(String message);

    void onGetInfoSuccess(String info, int code);

    void onLoginError(String message);

    void onLoginSuccess(String result, int code);

    void onLogoutRespond(boolean success, String message);

    void onMappingAlready(String message);

    void onMappingFailed(String message);

    void onMappingSuccess(String message);

    void onReceivedEvent(AuthData authData);

    void onReceivedScreen(ErrorMessage errorMessage);

    void onRefreshAccessToken(boolean refreshed);

    void onRefreshAccessTokenFailed(String message);

    void onRegisterError(String message);

    void onRegisterSuccess(String message, String data);

    void onRevokeAlready();
}
