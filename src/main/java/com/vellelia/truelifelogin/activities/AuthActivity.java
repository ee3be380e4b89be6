/*
 * Receives an access token and a refresh token in its launching Intent and writes them into the
 * SDK session preferences. When the caller also marks the launch as coming from "more", it opens
 * the client app through a URI scheme read from a string resource. It then finishes on every path
 * without showing any UI.
 */
package com.vellelia.truelifelogin.activities;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;

import app.config.SdkLog;
import app.config.SessionPrefs;

public class AuthActivity extends Activity {

    private String logTag = AuthActivity.class.getSimpleName();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        SdkLog.logInfo(logTag, "onCreate()");

        Intent i = getIntent();
        String accessToken = i.getStringExtra("access_token");
        String refreshToken = i.getStringExtra("refresh_token");
        boolean isFromMore = i.getBooleanExtra("isFromMore", false);

        SessionPrefs prefs = new SessionPrefs(this);

        // Both tokens must be non-null and non-empty; if either fails, nothing is written and any
        // tokens already in the preferences stay as they were.
        if (accessToken == null || refreshToken == null || "".equals(accessToken) || "".equals(refreshToken)) {
            SdkLog.logDebug(logTag, "AccessToken or RefreshToken not found.");
        } else {

            SdkLog.logInfo(logTag, "Set token to sdk preference.");
            // The access token is stored as both root and client token, and the refresh token
            // under three keys, so all of these entries hold the same pair.
            prefs.setAccessTokenRoot(accessToken);
            prefs.setRefreshTokenRoot(refreshToken);
            prefs.setAccessTokenClient(accessToken);
            prefs.setRefreshTokenClient(refreshToken);
            prefs.setRootRefreshToken(refreshToken);
            prefs.setVersion("3");

            // The extra defaults to false, so the redirect runs only when the caller sets
            // isFromMore explicitly.
            if (isFromMore) {
                SdkLog.logInfo(logTag, "Data isFromMore is true");
                // getIdentifier looks the resource name up at runtime in this app's own package
                // and returns 0 when it is absent, in which case getString throws
                // Resources.NotFoundException.
                int resourceID = getResources().getIdentifier("trueid_client_scheme_for_app", "string", this.getPackageName());
                String client_scheme = getString(resourceID);
                Intent browserIntent = new Intent(Intent.ACTION_VIEW, (Uri.parse(client_scheme + "://?referral=trueid")));
                // The two flags are distinct bits, so adding them gives the same value as OR-ing
                // them.
                browserIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK + Intent.FLAG_ACTIVITY_NO_ANIMATION);
                startActivity(browserIntent);
            }
        }
        // Reached on every path, so the activity closes right after storing or skipping the
        // tokens.
        finish();
    }
}
