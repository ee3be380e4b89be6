/*
 * Builds login query strings. Each one starts from buildBaseUrl, which creates a fresh PKCE
 * verifier, random state and S256 challenge on every call. SessionPrefs then supplies the device
 * and session parameters that follow. buildLoginUrl and buildSessionUrl produce the same parameter
 * sequence. buildSimpleUrl leaves out scope and root_token and puts lang before flow. Values are
 * inserted exactly as SessionPrefs returns them, with no encoding applied here.
 */
package app.task;

import app.config.Pkce;
import app.config.SessionPrefs;

public final class LoginUrlBuilder {

    /**
     * Single shared instance; the private constructor prevents others.
     */
    public static final LoginUrlBuilder INSTANCE = new LoginUrlBuilder();

    private LoginUrlBuilder() {}

    /**
     * Two calls give different state, challenge and verifier, because each call goes through
     * buildBaseUrl.
     */
    public final String buildLoginUrl(SessionPrefs preferences) {
        String base = this.buildBaseUrl(preferences);
        return base + "&device_id=" + preferences.getAndroidId()
                + "&device_model=" + preferences.getAndroidModel()
                + "&latlong=" + preferences.getLocation()
                + "&ip_address=" + preferences.getIpAddress()
                + "&flow=" + preferences.getClientFlow()
                + "&lang=" + preferences.getLanguage()
                + "&scope=" + preferences.getScope()
                + "&root_token=1";
    }

    /**
     * Same device parameters as buildLoginUrl, but with no scope or root_token, and lang placed
     * before flow.
     */
    public final String buildSimpleUrl(SessionPrefs preferences) {
        String base = this.buildBaseUrl(preferences);
        return base + "&device_id=" + preferences.getAndroidId()
                + "&device_model=" + preferences.getAndroidModel()
                + "&latlong=" + preferences.getLocation()
                + "&ip_address=" + preferences.getIpAddress()
                + "&lang=" + preferences.getLanguage()
                + "&flow=" + preferences.getClientFlow();
    }

    /**
     * Produces the same string layout as buildLoginUrl, apart from the freshly generated PKCE
     * values.
     */
    public final String buildSessionUrl(SessionPrefs preferences) {
        String base = this.buildBaseUrl(preferences);
        return base + "&device_id=" + preferences.getAndroidId()
                + "&device_model=" + preferences.getAndroidModel()
                + "&latlong=" + preferences.getLocation()
                + "&ip_address=" + preferences.getIpAddress()
                + "&flow=" + preferences.getClientFlow()
                + "&lang=" + preferences.getLanguage()
                + "&scope=" + preferences.getScope()
                + "&root_token=1";
    }

    /**
     * Output starts with "?", so callers append it to a bare endpoint. The verifier follows
     * redirect_uri wrapped in braces, with no separator.
     */
    private String buildBaseUrl(SessionPrefs preferences) {
        Pkce pkce = Pkce.instance;
        String verifier = pkce.generateVerifier();
        String state = pkce.randomNumber();
        // The challenge is derived from this call's verifier, so the two stay a matching pair only
        // within one returned string.
        String challenge = pkce.codeChallenge(verifier);
        return "?device=android&state=" + state
                + "&code_challenge=" + challenge
                + "&code_challenge_method=S256"
                + "&client_id=" + preferences.getClientId()
                + "&redirect_uri=" + preferences.getRedirectUrl()
                + "{" + verifier + "}";
    }
}
