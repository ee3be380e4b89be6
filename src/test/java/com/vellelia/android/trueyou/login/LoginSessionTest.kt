@file:Suppress("DEPRECATION")

package com.vellelia.android.trueyou.login

import com.vellelia.android.trueyou.automaticTime
import android.os.Looper
import android.preference.PreferenceManager
import android.view.View
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.EditText
import android.widget.TextView
import androidx.viewpager.widget.ViewPager
import app.auth.dialog.LoginDialog
import app.config.ApiConstants
import app.config.SessionPrefs
import app.jwt.JwtValidator
import app.task.LoadConfigTask
import com.vellelia.android.trueyou.R
import com.vellelia.android.trueyou.startStubs
import com.vellelia.android.trueyou.ui.dialog.TrueYouLoadingDialog
import com.vellelia.android.trueyou.ui.main.MainActivity
import com.vellelia.android.trueyou.ui.onboard.OnBoardingActivity
import com.vellelia.android.trueyou.waitUntil
import org.jose4j.jwk.RsaJsonWebKey
import org.jose4j.jwk.RsaJwkGenerator
import org.jose4j.jws.AlgorithmIdentifiers
import org.jose4j.jws.JsonWebSignature
import org.jose4j.jwt.JwtClaims
import org.jose4j.jwt.NumericDate
import org.json.JSONObject
import com.vellelia.android.trueyou.newEventBus
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.annotation.ConscryptMode
import org.robolectric.shadows.ShadowDialog
import stubs.signin.SignInStub
import java.net.URL
import java.net.URLEncoder
import java.time.Duration
import javax.net.ssl.HttpsURLConnection

/**
 * Sign-in through the app's own library (J30): the slide menu's web sign-in, token refresh, logout, a session
 * revoked by the service, and the library's token check. The JDK's own TLS (the library's HttpsURLConnection)
 * needs the JDK's providers, not Conscrypt, ahead in the list.
 */
@RunWith(RobolectricTestRunner::class)
@ConscryptMode(ConscryptMode.Mode.OFF)
class LoginSessionTest {

    /**
     * Runs before every test, so no test shares a bus with the one before it.
     */
    @Before
    fun freshBus() = newEventBus()

    @Test
    fun slideMenuLoginSignsInThroughTheWebDialog() {
        val main = signedIn().get()
        val prefs = SessionPrefs(main)
        assertTrue(main.isLoggedIn)
        // The client access token's payload names the signed-in customer; the root tokens are
        // checked only for shape.
        assertEquals("100001", JSONObject(JwtValidator.companion.decodePayload(prefs.accessTokenClient)).getString("sub"))
        assertTrue(prefs.accessTokenRoot.contains(".") && prefs.refreshTokenRoot.isNotEmpty())
        assertEquals(View.VISIBLE, main.findViewById<View>(R.id.profileLoginLayout)!!.visibility)
        // The profile JSON is read from the default preferences on each poll, because it is stored
        // after sign-in has finished.
        val saved = { JSONObject(PreferenceManager.getDefaultSharedPreferences(main).getString("prefsProfile", "{}")!!).optString("ssoId") }
        assertTrue(waitUntil { saved() == "100001" }) // the profile the app keeps
    }

    @Test
    fun expiredTokenIsRefreshedWhenTheAppComesBack() {
        val controller = signedIn()
        val prefs = SessionPrefs(controller.get())
        val before = prefs.accessTokenClient
        // Only the time changes, not the token, so a different token afterwards proves a refresh
        // ran.
        prefs.cacheTimestamp = 1 // the stored token's time is up
        controller.pause().stop().restart().resume() // restart() also starts it
        assertTrue(waitUntil { prefs.accessTokenClient != before })
        assertTrue(controller.get().isLoggedIn)
        // The refreshed token passes validateToken and still names customer 100001.
        assertEquals("100001", JSONObject(JwtValidator.companion.validateToken(controller.get())).getString("sub"))
    }

    @Test
    fun logoutRevokesTheSessionAndClearsIt() {
        val main = signedIn().get()
        val refreshToken = SessionPrefs(main).refreshTokenClient
        main.findViewById<View>(R.id.logoutButton)!!.performClick()
        // Logout runs asynchronously, so this polls until a refresh_token grant with the old
        // refresh token gets 400 from the token endpoint, showing the server revoked it.
        assertTrue(waitUntil { post("/token", "grant_type=refresh_token&client_id=YOUR_CLIENT_ID&refresh_token=$refreshToken") == 400 })
        // idleFor moves the main looper's clock forward so the delayed clear runs.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1500)) // the library clears its session 1.5 s later
        assertTrue(waitUntil { main.findViewById<View>(R.id.profileNotLoginLayout)!!.visibility == View.VISIBLE })
        assertFalse(main.isLoggedIn)
        assertEquals("", SessionPrefs(main).refreshTokenRoot)
    }

    @Test
    fun sessionRevokedByTheServiceEndsAtTheNextRefresh() {
        val controller = signedIn()
        val prefs = SessionPrefs(controller.get())
        // The app's stored tokens are untouched here; it finds out only when the expired timestamp
        // forces its next refresh.
        post("/revoke", "", prefs.accessTokenClient) // signed out elsewhere
        prefs.cacheTimestamp = 1
        controller.pause().stop().restart().resume() // restart() also starts it
        // That refresh fails, which signs the user out and clears the client refresh token.
        assertTrue(waitUntil { !controller.get().isLoggedIn })
        assertEquals("", prefs.refreshTokenClient)
    }

    @Test
    fun tokenCheckRefusesExpiredAndForeignSignedTokens() {
        startStubs()
        automaticTime()
        val context = RuntimeEnvironment.getApplication()
        var loaded = false
        // The configuration task is run directly and awaited through its callback, because the
        // validator needs the configuration loaded first.
        LoadConfigTask(context).setCallback { loaded = true }.execute()
        assertTrue(waitUntil { loaded })
        // The sign-in handler's private signingKey is read by reflection, so tokens signed here
        // use the same key the server uses.
        val key = SignInStub::class.java.getDeclaredField("signingKey").apply { isAccessible = true }
                .get(SignInStub.handler()) as RsaJsonWebKey
        val prefs = SessionPrefs(context)
        // Stores the token as the client access token and returns validateToken's result: the
        // payload JSON when accepted, an sdk.error code string when refused.
        val check = { token: String -> prefs.accessTokenClient = token; JwtValidator.companion.validateToken(context) }
        assertEquals("100001", JSONObject(check(token(key, 3600))).getString("sub"))
        assertEquals("sdk.error#486001", check(token(key, -7200)))
        // With 3600 s left the token passes; 300 s is under the 600 s margin, so it gets the same
        // code as one that expired 7200 s ago.
        assertEquals("sdk.error#486001", check(token(key, 300))) // inside the ten minutes kept in hand
        // A new key carrying the server key's id: the kid lookup succeeds but the signature fails,
        // which gives 486009 rather than the expiry code.
        val other = RsaJwkGenerator.generateJwk(2048).apply { keyId = key.keyId }
        assertEquals("sdk.error#486009", check(token(other, 3600)))
    }

    @Test
    fun nativeFormAfterAnUnreachableSignInPageAsksForTheMissingPassword() {
        startStubs()
        automaticTime()
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        assertTrue(waitUntil { ApiConstants.webSigninUrl != null })
        main.findViewById<View>(R.id.loginButton)!!.performClick()
        val webView = signInPage()
        // the page cannot be reached, so the library falls back to its own user and password form
        shadowOf(webView).webViewClient.onReceivedError(webView, WebViewClient.ERROR_CONNECT, "net::ERR_CONNECTION_REFUSED", shadowOf(webView).lastLoadedUrl)
        // The connection error replaced the web page with the library's LoginDialog, now the
        // latest dialog.
        val form = ShadowDialog.getLatestDialog() as LoginDialog
        assertTrue(form.isShowing)
        form.findViewById<EditText>(app.R.id.editUser).setText("0812345678")
        form.findViewById<View>(app.R.id.buttonLogin).performClick()
        // Only the user field was filled, so pressing login shows the password error.
        assertEquals(View.VISIBLE, form.findViewById<View>(app.R.id.txtErrorPass).visibility)
    }

    @Test
    fun errorFromTheSignInPageEndsTheOnboardingLogin() {
        startStubs()
        automaticTime()
        val onboarding = Robolectric.buildActivity(OnBoardingActivity::class.java).setup().get()
        // the library's configuration is in, and the start-up profile check of a signed-out user has ended
        assertTrue(waitUntil { ApiConstants.webSigninUrl != null && onboarding.profile.hasThrowable() })
        val pager = onboarding.findViewById<ViewPager>(R.id.onBoardViewPager)
        // The login button sits on the pager's last page, so the pager jumps there without
        // animation.
        pager.setCurrentItem(pager.adapter!!.count - 1, false)
        pager.findViewById<View>(R.id.loginButton)!!.performClick()
        val webView = signInPage()
        val page = ShadowDialog.getLatestDialog()
        // single also asserts that exactly one loading dialog is shown.
        val loading = ShadowDialog.getShownDialogs().single { it is TrueYouLoadingDialog }
        assertTrue(loading.isShowing)
        val error = URLEncoder.encode("{\"error\":{\"code\":\"1400019\"}}", "UTF-8")
        // An error object travels in the code_success link; true means the client handled the link
        // itself instead of loading it.
        assertTrue(shadowOf(webView).webViewClient.shouldOverrideUrlLoading(webView, "trueid://code_success?$error"))
        assertFalse(page.isShowing)
        assertFalse(loading.isShowing) // the onboarding screen heard of the error
        assertTrue(ShadowDialog.getShownDialogs().none { it is LoginDialog })
    }

    /** MainActivity signed in with the demo account from its slide menu, its header showing the profile's name. */
    private fun signedIn(): ActivityController<MainActivity> {
        startStubs()
        automaticTime()
        // setup() takes the activity through create, start and resume.
        val controller = Robolectric.buildActivity(MainActivity::class.java).setup()
        val main = controller.get()
        assertTrue(waitUntil { ApiConstants.webSigninUrl != null }) // the library's configuration is in
        main.findViewById<View>(R.id.loginButton)!!.performClick()
        val webView = signInPage()
        val client = shadowOf(webView).webViewClient
        // The client gets the redirect as if the page had navigated there.
        assertTrue(client.shouldOverrideUrlLoading(webView, redirectAfterSignIn(shadowOf(webView).lastLoadedUrl)))
        val name = main.findViewById<TextView>(R.id.userNameTextView)!!
        assertTrue(waitUntil(20_000) { main.isLoggedIn && name.text.toString() == "Demo User" })
        return controller
    }

    /** The web view of the sign-in dialog, once it has loaded its page. */
    private fun signInPage(): WebView {
        var webView: WebView? = null
        // Polled because the dialog appears asynchronously; a non-null lastLoadedUrl means its web
        // view was told to load the page.
        assertTrue(waitUntil {
            webView = ShadowDialog.getLatestDialog()?.findViewById(app.R.id.webView)
            webView?.let { shadowOf(it).lastLoadedUrl } != null
        })
        return webView!!
    }

    /** What the sign-in page does in a browser with the demo account: its form, then the trueid:// link it navigates to. */
    private fun redirectAfterSignIn(pageUrl: String): String {
        // Spaces in the page URL are escaped to %20 before it is opened.
        val page = URL(pageUrl.replace(" ", "%20")).openConnection() as HttpsURLConnection
        // Every name and value pair matched on the page is posted back, each value URL-encoded.
        val fields = Regex("name=\"(\\w+)\" value=\"([^\"]*)\"").findAll(page.inputStream.reader().readText())
                .map { it.groupValues[1] + "=" + URLEncoder.encode(it.groupValues[2], "UTF-8") }
        // The form goes to the page's URL without its query string.
        val post = URL(pageUrl.substringBefore('?')).openConnection() as HttpsURLConnection
        post.doOutput = true
        // The credentials come after the page's own fields; the password is written already
        // encoded.
        post.outputStream.write((fields + "username=0812345678" + "password=Passw0rd%21").joinToString("&").toByteArray())
        return Regex("trueid://[^\"<]+").find(post.inputStream.reader().readText())!!.value
    }

    private fun post(path: String, body: String, bearer: String? = null): Int {
        // Requests go straight to the sign-in service; reading responseCode sends the request, and
        // only that code is returned.
        val connection = URL("https://sso.example$path").openConnection() as HttpsURLConnection
        bearer?.let { connection.setRequestProperty("Authorization", "Bearer $it") }
        connection.doOutput = true
        connection.outputStream.write(body.toByteArray())
        return connection.responseCode
    }

    /**
     * A compact RS256 JWS with fixed issuer, audience and subject; expiry is now plus secondsLeft,
     * so -7200 is two hours ago, and the kid header lets the validator pick the key.
     */
    private fun token(key: RsaJsonWebKey, secondsLeft: Long): String = JsonWebSignature().apply {
        payload = JwtClaims().apply {
            issuer = "https://sso.example"
            setAudience("YOUR_CLIENT_ID")
            subject = "100001"
            expirationTime = NumericDate.fromSeconds(System.currentTimeMillis() / 1000 + secondsLeft)
        }.toJson()
        this.key = key.privateKey
        keyIdHeaderValue = key.keyId
        algorithmHeaderValue = AlgorithmIdentifiers.RSA_USING_SHA256
    }.compactSerialization
}
