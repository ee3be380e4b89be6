/*
 * Answers the sign-in library's CDN and SSO requests from four seeded users indexed by mobile and
 * lower-cased e-mail, a fresh RSA signing key, and maps of one-use codes and sessions. handle
 * picks the CDN branch by Host, or by path when Host is absent, and otherwise switches on method
 * and path; it answers a RuntimeException with a 500 JSON error and always closes the exchange.
 * The web sign-in page stores an authorization code, and sign-up or recovery store a login code.
 * /token removes the code, checks it, and opens a Session registered under both refresh tokens,
 * which refresh and QR requests look up.
 */
package stubs.signin;

import com.sun.net.httpserver.Headers;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpHandler;

import org.jose4j.json.JsonUtil;
import org.jose4j.jwk.JsonWebKey;
import org.jose4j.jwk.JsonWebKeySet;
import org.jose4j.jwk.RsaJsonWebKey;
import org.jose4j.jwk.RsaJwkGenerator;
import org.jose4j.jwk.Use;
import org.jose4j.jws.AlgorithmIdentifiers;
import org.jose4j.jws.JsonWebSignature;
import org.jose4j.jwt.JwtClaims;
import org.jose4j.jwt.NumericDate;
import org.jose4j.jwt.consumer.InvalidJwtException;
import org.jose4j.jwt.consumer.JwtConsumer;
import org.jose4j.jwt.consumer.JwtConsumerBuilder;
import org.jose4j.lang.JoseException;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.UnsupportedEncodingException;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.security.SecureRandom;
import java.util.Arrays;
import java.util.Base64;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * Stand-in for the sign-in service that the app's own sign-in library (src/main/java/app/**)
 * calls: the configuration files it downloads from the CDN, the token endpoint, the signing keys
 * (JWKS), the profile, revoke, QR-login and server-time endpoints, the connectivity probe, and the
 * sign-in web pages. The web pages are not a rebuild of any real page: each is a plain form that
 * ends by navigating to the trueid:// link the library's WebView catches.
 * <p>
 * Hosts ({@link #hosts()}), both HTTPS on this machine:
 * <ul>
 * <li>cdn.example: GET /Q1myl4xIXa.txt (configuration), /AAA_ERROR_CODE.json (error catalogue),
 *     /AAA_GA.json (analytics configuration).</li>
 * <li>sso.example: GET /generate_204 (connectivity probe: 204, Content-Length: 0), GET /jwks,
 *     POST /token, POST /userinfo, POST /revoke, POST /qr, GET /time, GET+POST /signin, /signup,
 *     /recovery (web pages), GET /policy_th, /policy_en, /term_th, /term_en (plain pages).</li>
 * </ul>
 * Token endpoint (form body, whatever the Content-Type): grant_type password (password is the
 * library's URL-safe Base64 of the password), authorization_code (PKCE S256 checked against the
 * challenge the sign-in page received), refresh_token (client or root refresh token), and the
 * login-code grant (no grant_type, login_code from the sign-up or recovery page). Answers:
 * {access_token (RS256 JWT: iss, aud = client_id, sub, exp, iat), refresh_token, expires_in,
 * root_access_token (JWT), root_refresh_token}. Access tokens are signed with an RSA key generated
 * at start; its key id contains the configuration's kid_android ("android").
 * <p>
 * Error answers are {"error": {"code", "message", "messages": {"en", "th"}}} with these codes:
 * 1400019 wrong user name or password, or an unknown, used or expired authorization/login code or
 * a failed PKCE check; 1403001 unknown or revoked refresh token (the library then logs out);
 * 1400034 missing, invalid or expired access token at /userinfo (the library refreshes and
 * retries); 1400038 unsupported grant_type; 1400043 user name already registered (sign-up page);
 * 1400169 unknown user name (recovery page).
 * <p>
 * State (users, codes, refresh tokens, signing key) lives in memory for the life of the process.
 * Demo account: "0812345678" or "demo@example.com", password "Passw0rd!"; "0811111111", "0822222222" and "0833333333"
 * (same password) are the customers after it (uid 100002 to 100004).
 */
public final class SignInStub implements HttpHandler {

    public static final String CDN_HOST = "cdn.example";
    public static final String SSO_HOST = "sso.example";
    static final String SSO = "https://" + SSO_HOST;
    static final String ISSUER = SSO;
    /** The configuration's kid_android; the library picks the key whose id contains it. */
    static final String KID_ANDROID = "android";
    static final int ACCESS_TOKEN_SECONDS = 3600;
    static final int ROOT_TOKEN_SECONDS = 30 * 24 * 3600;
    static final int CODE_SECONDS = 300;

    static final String ERR_CREDENTIALS = "1400019";
    static final String ERR_REVOKED = "1403001";
    static final String ERR_TOKEN = "1400034";
    static final String ERR_GRANT = "1400038";
    static final String ERR_EXISTS = "1400043";
    static final String ERR_UNKNOWN_USER = "1400169";

    private static final SignInStub INSTANCE = new SignInStub();

    public static HttpHandler handler() {
        return INSTANCE;
    }

    public static String[] hosts() {
        return new String[]{CDN_HOST, SSO_HOST};
    }

    // ---------------------------------------------------------------------------------------
    // state

    static final class User {
        final int uid;
        final String mobile;
        final String email;
        final String displayName;
        volatile String password;

        User(int uid, String mobile, String email, String displayName, String password) {
            this.uid = uid;
            this.mobile = mobile;
            this.email = email;
            this.displayName = displayName;
            this.password = password;
        }
    }

    /** An authorization code or a login code, bound to what the page received. */
    static final class Code {
        final User user;
        final String clientId;
        final String challenge;
        final String redirectUri;
        final String scope;
        final long expires;

        Code(User user, String clientId, String challenge, String redirectUri, String scope) {
            this.user = user;
            this.clientId = clientId;
            this.challenge = challenge;
            this.redirectUri = redirectUri;
            this.scope = scope;
            this.expires = now() + CODE_SECONDS;
        }
    }

    /** One signed-in client: reached by its refresh token and by its root refresh token. */
    static final class Session {
        final User user;
        final String clientId;
        final String scope;
        final String refreshToken;
        final String rootRefreshToken;

        Session(User user, String clientId, String scope) {
            this.user = user;
            this.clientId = clientId;
            this.scope = scope;
            this.refreshToken = randomToken();
            this.rootRefreshToken = randomToken();
        }
    }

    private final RsaJsonWebKey signingKey;
    private final Map<String, User> usersByLogin = new ConcurrentHashMap<>();
    private final AtomicInteger nextUid = new AtomicInteger(100001);
    private final Map<String, Code> authCodes = new ConcurrentHashMap<>();
    private final Map<String, Code> loginCodes = new ConcurrentHashMap<>();
    private final Map<String, Session> sessions = new ConcurrentHashMap<>();

    private SignInStub() {
        try {
            signingKey = RsaJwkGenerator.generateJwk(2048);
        } catch (JoseException e) {
            throw new IllegalStateException(e);
        }
        signingKey.setKeyId("stub-" + KID_ANDROID + "-rs256");
        signingKey.setAlgorithm(AlgorithmIdentifiers.RSA_USING_SHA256);
        signingKey.setUse(Use.SIGNATURE);
        addUser("0812345678", "demo@example.com", "Demo User", "Passw0rd!");
        addUser("0811111111", null, "Red Member", "Passw0rd!");
        addUser("0822222222", null, "Not Linked", "Passw0rd!");
        addUser("0833333333", null, "New Customer", "Passw0rd!");
    }

    private User addUser(String mobile, String email, String displayName, String password) {
        User user = new User(nextUid.getAndIncrement(), mobile, email, displayName, password);
        if (mobile != null) {
            usersByLogin.put(mobile, user);
        }
        if (email != null) {
            usersByLogin.put(email.toLowerCase(Locale.ROOT), user);
        }
        return user;
    }

    private User findUser(String login) {
        if (login == null) {
            return null;
        }
        login = login.trim();
        User user = usersByLogin.get(login);
        return user != null ? user : usersByLogin.get(login.toLowerCase(Locale.ROOT));
    }

    // ---------------------------------------------------------------------------------------
    // dispatch

    @Override
    public void handle(HttpExchange ex) throws IOException {
        try {
            String host = host(ex);
            String path = ex.getRequestURI().getPath();
            String method = ex.getRequestMethod().toUpperCase(Locale.ROOT);
            if (CDN_HOST.equals(host) || host == null && path.startsWith("/AAA_") || host == null && path.equals("/Q1myl4xIXa.txt")) {
                handleCdn(ex, method, path);
            } else {
                handleSso(ex, method, path);
            }
        } catch (RuntimeException e) {
            sendJson(ex, 500, error("500", "Stand-in failure: " + e, "Stand-in failure"));
        } finally {
            ex.close();
        }
    }

    private static String host(HttpExchange ex) {
        String host = ex.getRequestHeaders().getFirst("Host");
        if (host == null || host.isEmpty()) {
            return null;
        }
        int colon = host.lastIndexOf(':');
        if (colon > 0 && host.indexOf(']') < colon) {
            host = host.substring(0, colon);
        }
        return host.toLowerCase(Locale.ROOT);
    }

    private void handleCdn(HttpExchange ex, String method, String path) throws IOException {
        if (!method.equals("GET")) {
            sendJson(ex, 405, error("405", "Method not allowed", "Method not allowed"));
            return;
        }
        switch (path) {
            case "/Q1myl4xIXa.txt":
                sendJson(ex, 200, configuration());
                break;
            case "/AAA_ERROR_CODE.json":
                sendJson(ex, 200, errorCatalogue());
                break;
            case "/AAA_GA.json":
                sendJson(ex, 200, analytics());
                break;
            default:
                sendJson(ex, 404, error("404", "Not found: " + path, "Not found"));
        }
    }

    private void handleSso(HttpExchange ex, String method, String path) throws IOException {
        switch (method + " " + path) {
            case "GET /generate_204":
                ex.getResponseHeaders().set("Content-Length", "0");
                ex.sendResponseHeaders(204, -1);
                break;
            case "GET /jwks":
                send(ex, 200, "application/json; charset=utf-8",
                        new JsonWebKeySet(signingKey).toJson(JsonWebKey.OutputControlLevel.PUBLIC_ONLY));
                break;
            case "POST /token":
                token(ex, parseForm(readBody(ex)));
                break;
            case "POST /userinfo":
                userInfo(ex);
                break;
            case "POST /revoke":
                revoke(ex);
                break;
            case "POST /qr":
                qrLogin(ex, parseForm(readBody(ex)));
                break;
            case "GET /time":
                sendJson(ex, 200, map("timestamp", now()));
                break;
            case "GET /signin":
            case "GET /signup":
            case "GET /recovery":
                webForm(ex, path.substring(1), parseQuery(ex.getRequestURI().getRawQuery()), null);
                break;
            case "POST /signin":
                webSignIn(ex, parseForm(readBody(ex)));
                break;
            case "POST /signup":
                webSignUp(ex, parseForm(readBody(ex)));
                break;
            case "POST /recovery":
                webRecovery(ex, parseForm(readBody(ex)));
                break;
            case "GET /policy_th":
            case "GET /policy_en":
                sendHtml(ex, 200, page("Privacy policy", "<p>Privacy policy of the sign-in stand-in.</p>"));
                break;
            case "GET /term_th":
            case "GET /term_en":
                sendHtml(ex, 200, page("Terms of use", "<p>Terms of use of the sign-in stand-in.</p>"));
                break;
            default:
                sendJson(ex, 404, error("404", "Not found: " + method + " " + path, "Not found"));
        }
    }

    // ---------------------------------------------------------------------------------------
    // token endpoint

    private void token(HttpExchange ex, Map<String, String> form) throws IOException {
        String grant = form.get("grant_type");
        if (grant == null && form.containsKey("login_code")) {
            Code code = takeCode(loginCodes, form.get("login_code"));
            if (code == null) {
                sendJson(ex, 400, error(ERR_CREDENTIALS, "Unknown or expired login code", "รหัสเข้าสู่ระบบไม่ถูกต้องหรือหมดอายุ"));
                return;
            }
            String scope = orDefault(form.get("scope"), code.scope);
            sendJson(ex, 200, newSession(code.user, code.clientId, scope));
            return;
        }
        if (grant == null) {
            grant = "";
        }
        switch (grant) {
            case "password": {
                User user = findUser(form.get("username"));
                String password = decodePassword(form.get("password"));
                if (user == null || password == null || !password.equals(user.password)) {
                    sendJson(ex, 400, error(ERR_CREDENTIALS, "Invalid username or password", "ชื่อผู้ใช้หรือรหัสผ่านไม่ถูกต้อง"));
                    return;
                }
                sendJson(ex, 200, newSession(user, orDefault(form.get("client_id"), ""), orDefault(form.get("scope"), "")));
                return;
            }
            case "authorization_code": {
                Code code = takeCode(authCodes, form.get("code"));
                String verifier = form.get("code_verifier");
                if (code == null || verifier == null || !code.challenge.equals(s256(verifier))
                        || !code.clientId.equals(orDefault(form.get("client_id"), ""))
                        || code.redirectUri != null && form.get("redirect_uri") != null && !code.redirectUri.equals(form.get("redirect_uri"))) {
                    sendJson(ex, 400, error(ERR_CREDENTIALS, "Invalid authorization code or code verifier", "รหัสยืนยันไม่ถูกต้อง"));
                    return;
                }
                sendJson(ex, 200, newSession(code.user, code.clientId, code.scope));
                return;
            }
            case "refresh_token": {
                Session session = sessions.get(orDefault(form.get("refresh_token"), ""));
                if (session == null) {
                    sendJson(ex, 400, error(ERR_REVOKED, "Refresh token is unknown or revoked", "เซสชันหมดอายุ กรุณาเข้าสู่ระบบใหม่"));
                    return;
                }
                sendJson(ex, 200, tokenResponse(session));
                return;
            }
            default:
                sendJson(ex, 400, error(ERR_GRANT, "Unsupported grant_type: " + grant, "ไม่รองรับวิธีเข้าสู่ระบบนี้"));
        }
    }

    private Code takeCode(Map<String, Code> codes, String value) {
        Code code = value != null ? codes.remove(value) : null;
        return code != null && code.expires >= now() ? code : null;
    }

    private Map<String, Object> newSession(User user, String clientId, String scope) {
        Session session = new Session(user, clientId, scope);
        sessions.put(session.refreshToken, session);
        sessions.put(session.rootRefreshToken, session);
        return tokenResponse(session);
    }

    private Map<String, Object> tokenResponse(Session session) {
        Map<String, Object> body = new LinkedHashMap<>();
        body.put("access_token", jwt(session.user, session.clientId, session.scope, ACCESS_TOKEN_SECONDS));
        body.put("token_type", "Bearer");
        body.put("refresh_token", session.refreshToken);
        body.put("expires_in", ACCESS_TOKEN_SECONDS);
        body.put("scope", session.scope);
        body.put("root_access_token", jwt(session.user, "root", session.scope, ROOT_TOKEN_SECONDS));
        body.put("root_refresh_token", session.rootRefreshToken);
        return body;
    }

    private String jwt(User user, String audience, String scope, int seconds) {
        JwtClaims claims = new JwtClaims();
        claims.setIssuer(ISSUER);
        claims.setAudience(audience);
        claims.setSubject(String.valueOf(user.uid));
        claims.setIssuedAtToNow();
        claims.setExpirationTime(NumericDate.fromSeconds(now() + seconds));
        claims.setGeneratedJwtId();
        claims.setClaim("scope", scope);
        JsonWebSignature jws = new JsonWebSignature();
        jws.setPayload(claims.toJson());
        jws.setKey(signingKey.getPrivateKey());
        jws.setKeyIdHeaderValue(signingKey.getKeyId());
        jws.setAlgorithmHeaderValue(AlgorithmIdentifiers.RSA_USING_SHA256);
        try {
            return jws.getCompactSerialization();
        } catch (JoseException e) {
            throw new IllegalStateException(e);
        }
    }

    /** The user of a valid bearer access token, or null. */
    private User bearerUser(HttpExchange ex, String[] audienceOut) {
        String header = ex.getRequestHeaders().getFirst("Authorization");
        if (header == null || !header.regionMatches(true, 0, "Bearer ", 0, 7)) {
            return null;
        }
        JwtConsumer consumer = new JwtConsumerBuilder()
                .setRequireExpirationTime()
                .setRequireSubject()
                .setExpectedIssuer(ISSUER)
                .setSkipDefaultAudienceValidation()
                .setVerificationKey(signingKey.getPublicKey())
                .build();
        try {
            JwtClaims claims = consumer.processToClaims(header.substring(7).trim());
            if (audienceOut != null) {
                List<String> audience = claims.getAudience();
                audienceOut[0] = audience.isEmpty() ? "" : audience.get(0);
            }
            int uid = Integer.parseInt(claims.getSubject());
            for (User user : usersByLogin.values()) {
                if (user.uid == uid) {
                    return user;
                }
            }
            return null;
        } catch (InvalidJwtException | org.jose4j.jwt.MalformedClaimException | NumberFormatException e) {
            return null;
        }
    }

    // ---------------------------------------------------------------------------------------
    // profile, revoke, QR

    private void userInfo(HttpExchange ex) throws IOException {
        readBody(ex);
        User user = bearerUser(ex, null);
        if (user == null) {
            sendJson(ex, 401, error(ERR_TOKEN, "Access token is missing, invalid or expired", "โทเค็นไม่ถูกต้องหรือหมดอายุ"));
            return;
        }
        sendJson(ex, 200, profile(user));
    }

    /** Always 200: the library may call it with no bearer. A valid bearer ends that client's sessions. */
    private void revoke(HttpExchange ex) throws IOException {
        readBody(ex);
        String[] audience = new String[1];
        User user = bearerUser(ex, audience);
        if (user != null) {
            for (Iterator<Session> it = sessions.values().iterator(); it.hasNext(); ) {
                Session session = it.next();
                if (session.user == user && session.clientId.equals(audience[0])) {
                    it.remove();
                }
            }
        }
        sendJson(ex, 200, new LinkedHashMap<String, Object>());
    }

    private void qrLogin(HttpExchange ex, Map<String, String> form) throws IOException {
        if (!"qr_code".equals(form.get("grant_type")) || !sessions.containsKey(orDefault(form.get("refresh_token"), ""))) {
            sendJson(ex, 400, error(ERR_REVOKED, "Refresh token is unknown or revoked", "เซสชันหมดอายุ กรุณาเข้าสู่ระบบใหม่"));
            return;
        }
        sendJson(ex, 200, new LinkedHashMap<String, Object>());
    }

    private static Map<String, Object> profile(User user) {
        String email = user.email != null ? user.email : "";
        String mobile = user.mobile != null ? user.mobile : "";
        String[] names = user.displayName.split(" ", 2);
        return map(
                "uid", user.uid,
                "display_name", user.displayName,
                "first_name", names[0],
                "last_name", names.length > 1 ? names[1] : "",
                "avatar", "",
                "birthday", "1990-01-01",
                "gender", "unspecified",
                "account_email", email,
                "account_mobile", mobile,
                "login_by_account", !mobile.isEmpty() ? mobile : email,
                "verified_email", email.isEmpty() ? 0 : 1,
                "reg_date", "2020-01-01 00:00:00",
                "contact_info", map(
                        "address", map(
                                "address_id", 1,
                                "address_uid", user.uid,
                                "address_type", "home",
                                "address_address", "1 Example Road",
                                "address_district", "Example District",
                                "address_city", "Example City",
                                "address_state", "Example",
                                "address_postcode", "10000",
                                "address_country", "TH",
                                "ip", "0.0.0.0"),
                        "contact_mobile", mobile,
                        "contact_email", email));
    }

    // ---------------------------------------------------------------------------------------
    // web pages (not rebuilt: plain forms ending in the library's trueid:// link)

    private void webForm(HttpExchange ex, String flow, Map<String, String> query, String message) throws IOException {
        StringBuilder body = new StringBuilder();
        String title = flow.equals("signin") ? "Sign in" : flow.equals("signup") ? "Sign up" : "Reset password";
        if (message != null) {
            body.append("<p class=\"error\">").append(escape(message)).append("</p>");
        }
        body.append("<form method=\"post\" action=\"/").append(flow).append("\">");
        for (String key : Arrays.asList("state", "client_id", "code_challenge", "code_challenge_method", "redirect_uri", "scope", "lang", "flow")) {
            if (query.containsKey(key)) {
                body.append("<input type=\"hidden\" name=\"").append(key).append("\" value=\"").append(escape(query.get(key))).append("\">");
            }
        }
        if (flow.equals("signup")) {
            body.append("<p><label>Name <input name=\"display_name\"></label></p>");
        }
        body.append("<p><label>Mobile number or e-mail <input name=\"username\"></label></p>");
        body.append("<p><label>").append(flow.equals("recovery") ? "New password" : "Password")
                .append(" <input type=\"password\" name=\"password\"></label></p>");
        body.append("<p><button type=\"submit\">").append(title).append("</button></p></form>");
        sendHtml(ex, 200, page(title, body.toString()));
    }

    private void webSignIn(HttpExchange ex, Map<String, String> form) throws IOException {
        User user = findUser(form.get("username"));
        if (user == null || !orDefault(form.get("password"), "").equals(user.password)) {
            webForm(ex, "signin", form, "Wrong mobile number, e-mail or password.");
            return;
        }
        String challenge = orDefault(form.get("code_challenge"), "");
        String code = randomToken();
        authCodes.put(code, new Code(user, orDefault(form.get("client_id"), ""), challenge, form.get("redirect_uri"), orDefault(form.get("scope"), "")));
        Map<String, Object> data = map("state", orDefault(form.get("state"), ""), "code", code);
        sendHtml(ex, 200, deepLinkPage("Signed in", "code_success", data));
    }

    private void webSignUp(HttpExchange ex, Map<String, String> form) throws IOException {
        String login = orDefault(form.get("username"), "").trim();
        String password = orDefault(form.get("password"), "");
        if (login.isEmpty() || password.isEmpty()) {
            webForm(ex, "signup", form, "Enter a mobile number or e-mail and a password.");
            return;
        }
        if (findUser(login) != null) {
            webForm(ex, "signup", form, "This mobile number or e-mail is already registered (" + ERR_EXISTS + ").");
            return;
        }
        String name = orDefault(form.get("display_name"), "").trim();
        User user;
        synchronized (usersByLogin) {
            boolean email = login.contains("@");
            user = addUser(email ? null : login, email ? login : null, name.isEmpty() ? login : name, password);
        }
        sendHtml(ex, 200, deepLinkPage("Registered", "register_success", loginCode(user, form)));
    }

    private void webRecovery(HttpExchange ex, Map<String, String> form) throws IOException {
        User user = findUser(form.get("username"));
        String password = orDefault(form.get("password"), "");
        if (user == null) {
            webForm(ex, "recovery", form, "No account with this mobile number or e-mail (" + ERR_UNKNOWN_USER + ").");
            return;
        }
        if (password.isEmpty()) {
            webForm(ex, "recovery", form, "Enter a new password.");
            return;
        }
        user.password = password;
        sendHtml(ex, 200, deepLinkPage("Password changed", "forgotpassword_success", loginCode(user, form)));
    }

    private Map<String, Object> loginCode(User user, Map<String, String> form) {
        String clientId = orDefault(form.get("client_id"), "");
        String code = randomToken();
        loginCodes.put(code, new Code(user, clientId, "", form.get("redirect_uri"), orDefault(form.get("scope"), "")));
        return map("login_code", code, "client_id", clientId);
    }

    /** A page whose script navigates to trueid://type?{json}, with the same link to tap. */
    private static String deepLinkPage(String title, String type, Map<String, Object> data) {
        String link = "trueid://" + type + "?" + encodeURIComponent(JsonUtil.toJson(data));
        String js = "location = " + jsString(link) + ";";
        return page(title, "<p>" + escape(title) + ".</p><p><a href=\"" + escape(link) + "\">Continue</a></p><script>" + js + "</script>");
    }

    private static String page(String title, String body) {
        return "<!DOCTYPE html><html><head><meta charset=\"utf-8\"><meta name=\"viewport\" content=\"width=device-width\">"
                + "<title>" + escape(title) + "</title></head><body><h1>" + escape(title) + "</h1>" + body + "</body></html>";
    }

    // ---------------------------------------------------------------------------------------
    // downloaded configuration

    private static Map<String, Object> configuration() {
        Map<String, Object> env = map(
                "web_signin_url", SSO + "/signin",
                "web_signup_url", SSO + "/signup",
                "web_recovery_url", SSO + "/recovery",
                "web_verify_thaiid_url", SSO + "/mapping",
                "web_update_password", SSO + "/profile/newpassword",
                "jwk_url", SSO + "/jwks",
                "kid_android", KID_ANDROID,
                "api_get_token_url", SSO + "/token",
                "api_get_user_info_url", SSO + "/userinfo",
                "api_auth_qrcode", SSO + "/qr",
                "api_revoke_url", SSO + "/revoke",
                "api_get_root_token_credential", SSO + "/rootcred",
                "tmn_binding_url", SSO + "/binding",
                "server_datetime", SSO + "/time",
                "ntp_android", "ntp.sso.example",
                "policy_th_url", SSO + "/policy_th",
                "policy_en_url", SSO + "/policy_en",
                "term_th_url", SSO + "/term_th",
                "term_en_url", SSO + "/term_en",
                "default_scope", "public_profile mobile email references",
                "timeout", 30,
                "time_refresh_token", 600);
        Map<String, Object> scannerEn = map(
                "scan_msg_1", "Scan the QR code to sign in",
                "scan_login", "Sign in with QR code",
                "confirm_msg_1", "Sign in on the other device with this account?",
                "confirm_button", "Confirm",
                "successful_button", "OK",
                "successful_msg_1", "Signed in",
                "successful_msg_2", "The other device is now signed in.",
                "failed_button", "OK",
                "failed_msg_1", "Sign-in failed",
                "failed_msg_2", "Please scan the QR code again.");
        Map<String, Object> scannerTh = map(
                "scan_msg_1", "สแกนคิวอาร์โค้ดเพื่อเข้าสู่ระบบ",
                "scan_login", "เข้าสู่ระบบด้วยคิวอาร์โค้ด",
                "confirm_msg_1", "ยืนยันการเข้าสู่ระบบบนอุปกรณ์อื่นด้วยบัญชีนี้",
                "confirm_button", "ยืนยัน",
                "successful_button", "ตกลง",
                "successful_msg_1", "เข้าสู่ระบบสำเร็จ",
                "successful_msg_2", "อุปกรณ์อื่นเข้าสู่ระบบแล้ว",
                "failed_button", "ตกลง",
                "failed_msg_1", "เข้าสู่ระบบไม่สำเร็จ",
                "failed_msg_2", "กรุณาสแกนคิวอาร์โค้ดอีกครั้ง");
        return map(
                "sdk", map("sc", "trueid"),
                "alpha", env,
                "staging", env,
                "production", env,
                "qr", map("scanner", map("en", scannerEn, "th", scannerTh)));
    }

    private static Map<String, Object> errorCatalogue() {
        Map<String, Object> catalogue = new LinkedHashMap<>();
        String retryTh = "เกิดข้อผิดพลาด กรุณาลองใหม่อีกครั้ง";
        String reloginTh = "เซสชันหมดอายุ กรุณาเข้าสู่ระบบใหม่";
        Object[][] rows = {
                {"SSO", ERR_CREDENTIALS, "Invalid username or password.", "ชื่อผู้ใช้หรือรหัสผ่านไม่ถูกต้อง"},
                {"SSO", ERR_TOKEN, "Your session has expired. Please try again.", reloginTh},
                {"SSO", ERR_GRANT, "This sign-in method is not supported.", "ไม่รองรับวิธีเข้าสู่ระบบนี้"},
                {"SSO", ERR_EXISTS, "This account is already registered.", "บัญชีนี้ลงทะเบียนแล้ว"},
                {"SSO", ERR_UNKNOWN_USER, "No account was found.", "ไม่พบบัญชีผู้ใช้"},
                {"SSO", "1400180", "The sign-in request is invalid. Please try again.", retryTh},
                {"SSO", ERR_REVOKED, "Your session has ended. Please sign in again.", reloginTh},
                {"SSO", "1403002", "Your session has ended. Please sign in again.", reloginTh},
                {"SSO", "3001", "Your session has ended. Please sign in again.", reloginTh},
                {"SSO", "4045", "Your session has ended. Please sign in again.", reloginTh},
                {"SDK", "480001", "Something went wrong. Please try again.", retryTh},
                {"SDK", "480002", "The sign-in service is not configured yet. Please try again.", retryTh},
                {"SDK", "480003", "You are not signed in.", "คุณยังไม่ได้เข้าสู่ระบบ"},
                {"SDK", "480004", "The sign-in key was not found. Please try again.", retryTh},
                {"SDK", "480005", "Please set the date and time of your device to automatic.", "กรุณาตั้งค่าวันและเวลาของอุปกรณ์ให้เป็นอัตโนมัติ"},
                {"SDK", "480006", "The sign-in token is invalid. Please sign in again.", reloginTh},
                {"SDK", "480007", "The sign-in token cannot be read. Please sign in again.", reloginTh},
                {"SDK", "480008", "Something went wrong, Internet connection problem.", "พบปัญหาในการเชื่อมต่ออินเตอร์เน็ต"},
                {"SDK", "480009", "The service address is missing. Please try again.", retryTh},
                {"SDK", "486001", "Your session has expired.", reloginTh},
                {"SDK", "486009", "Your session has ended. Please sign in again.", reloginTh},
        };
        for (Object[] row : rows) {
            catalogue.put((String) row[1], map(
                    "service", row[0],
                    "service_code", Integer.parseInt((String) row[1]),
                    "message_default", row[2],
                    "message_en", row[2],
                    "message_th", row[3]));
        }
        return catalogue;
    }

    private static Map<String, Object> analytics() {
        Map<String, Object> actions = new LinkedHashMap<>();
        for (String flow : Arrays.asList("Login", "Signup", "Forgot", "Verify", "Change_New_Password", "Login_Native", "QR_Login")) {
            actions.put(flow + "_Start", action(flow + "_Start", ""));
            actions.put(flow + "_End", action(flow + "_End", Arrays.asList("fail", "success")));
            actions.put(flow + "_Cancel", action(flow + "_Cancel", ""));
        }
        for (String name : Arrays.asList("Get_Profile", "Get_Profile_More", "Refresh_Token", "Logout")) {
            actions.put(name, action(name, Arrays.asList("fail", "success")));
        }
        Map<String, Object> screens = new LinkedHashMap<>();
        for (String key : Arrays.asList("LOGIN", "SIGNUP_OTP", "SIGNUP_SUCCESS", "SIGN_UP_ALREADY", "SIGNUP_FLOW_A",
                "SIGNUP_FLOW_D", "FORGOT", "FORGOT_OTP", "FORGOT_EMAIL_CODE", "FORGOT_RESET_PASS", "FORGOT_SUCCESS",
                "FORGOT_VERIFY", "VERIFY", "VERIFY_SERVICE", "VERIFY_OTP", "VERIFY_SUCCESS", "VERIFY_ALREADY",
                "CHANGE_NEW_PASSWORD", "CHANGE_NEW_PASSWORD_SUCCESS", "LOGIN_NATIVE", "QR_LOGIN_SCAN", "QR_LOGIN_CONFIRM")) {
            screens.put(key, "sso_" + key.toLowerCase(Locale.ROOT));
        }
        return map(
                "Events", map("Account", map("Category", "Account", "Action", actions)),
                "Screens", screens);
    }

    private static Map<String, Object> action(String name, Object reason) {
        return map("name", name.toLowerCase(Locale.ROOT), "reason", reason, "status_code", "");
    }

    // ---------------------------------------------------------------------------------------
    // helpers

    private static Map<String, Object> error(String code, String message, String messageTh) {
        return map("error", map("code", code, "message", message, "messages", map("en", message, "th", messageTh)));
    }

    static Map<String, Object> map(Object... keyValues) {
        Map<String, Object> map = new LinkedHashMap<>();
        for (int i = 0; i < keyValues.length; i += 2) {
            map.put((String) keyValues[i], keyValues[i + 1]);
        }
        return map;
    }

    static long now() {
        return System.currentTimeMillis() / 1000;
    }

    private static final SecureRandom RANDOM = new SecureRandom();

    static String randomToken() {
        byte[] bytes = new byte[24];
        RANDOM.nextBytes(bytes);
        return Base64.getUrlEncoder().withoutPadding().encodeToString(bytes);
    }

    /** PKCE S256: Base64url (no padding) of SHA-256 over the verifier's ASCII bytes. */
    static String s256(String verifier) {
        try {
            byte[] digest = MessageDigest.getInstance("SHA-256").digest(verifier.getBytes(StandardCharsets.US_ASCII));
            return Base64.getUrlEncoder().withoutPadding().encodeToString(digest);
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }

    /** The library sends URL-safe Base64 with padding and line breaks. */
    static String decodePassword(String encoded) {
        if (encoded == null) {
            return null;
        }
        try {
            return new String(Base64.getUrlDecoder().decode(encoded.replaceAll("\\s", "")), StandardCharsets.UTF_8);
        } catch (IllegalArgumentException e) {
            return null;
        }
    }

    private static String orDefault(String value, String fallback) {
        return value != null ? value : fallback;
    }

    private static String readBody(HttpExchange ex) throws IOException {
        try (InputStream in = ex.getRequestBody()) {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buffer = new byte[4096];
            for (int n; (n = in.read(buffer)) > 0; ) {
                out.write(buffer, 0, n);
            }
            return out.toString("UTF-8");
        }
    }

    /** Form body or query: name=value pairs split on '&', each decoded leniently. */
    static Map<String, String> parseForm(String text) {
        Map<String, String> values = new LinkedHashMap<>();
        if (text == null || text.isEmpty()) {
            return values;
        }
        for (String pair : text.split("&")) {
            if (pair.isEmpty()) {
                continue;
            }
            int eq = pair.indexOf('=');
            String name = decode(eq >= 0 ? pair.substring(0, eq) : pair);
            String value = eq >= 0 ? decode(pair.substring(eq + 1)) : "";
            values.putIfAbsent(name, value);
        }
        return values;
    }

    /** The library builds the sign-in URL without encoding its values, so '+' is kept as is. */
    static Map<String, String> parseQuery(String rawQuery) {
        return parseForm(rawQuery == null ? null : rawQuery.replace("+", "%2B"));
    }

    private static String decode(String text) {
        try {
            return URLDecoder.decode(text, "UTF-8");
        } catch (IllegalArgumentException | UnsupportedEncodingException e) {
            return text;
        }
    }

    /** Same output as JavaScript's encodeURIComponent. */
    static String encodeURIComponent(String text) {
        StringBuilder out = new StringBuilder();
        for (byte b : text.getBytes(StandardCharsets.UTF_8)) {
            int c = b & 0xff;
            if (c >= 'a' && c <= 'z' || c >= 'A' && c <= 'Z' || c >= '0' && c <= '9' || "-_.!~*'()".indexOf(c) >= 0) {
                out.append((char) c);
            } else {
                out.append('%').append(String.format("%02X", c));
            }
        }
        return out.toString();
    }

    private static String jsString(String text) {
        return "\"" + text.replace("\\", "\\\\").replace("\"", "\\\"").replace("<", "\\u003c") + "\"";
    }

    static String escape(String text) {
        if (text == null) {
            return "";
        }
        return text.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;").replace("\"", "&quot;").replace("'", "&#39;");
    }

    private static void sendJson(HttpExchange ex, int code, Map<String, ?> body) throws IOException {
        send(ex, code, "application/json; charset=utf-8", JsonUtil.toJson(body));
    }

    private static void sendHtml(HttpExchange ex, int code, String html) throws IOException {
        send(ex, code, "text/html; charset=utf-8", html);
    }

    private static void send(HttpExchange ex, int code, String contentType, String body) throws IOException {
        byte[] bytes = body.getBytes(StandardCharsets.UTF_8);
        Headers headers = ex.getResponseHeaders();
        headers.set("Content-Type", contentType);
        headers.set("Cache-Control", "no-store");
        ex.sendResponseHeaders(code, bytes.length == 0 ? -1 : bytes.length);
        try (OutputStream out = ex.getResponseBody()) {
            out.write(bytes);
        }
    }
}
