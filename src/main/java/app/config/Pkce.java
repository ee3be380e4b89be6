/*
 * Produces a PKCE S256 pair, where the challenge is the unpadded URL-safe Base64 of the verifier's
 * SHA-256, plus a random number string and a splitter for auth URLs that carry a braced verifier.
 * The methods share no state and can be called in any order.
 */
package app.config;

import android.util.Base64;

import java.nio.charset.Charset;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.security.SecureRandom;
import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.ranges.IntRange;
import kotlin.text.StringsKt;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Utility class for generating PKCE (Proof Key for Code Exchange) verifiers and challenges
 * and for parsing auth URLs.
 */
public final class Pkce {
    public static final Pkce instance = new Pkce();

    private Pkce() {
    }

    /**
     * URL-safe Base64 without padding or line wrapping, so 32 random bytes give a 43-character
     * verifier.
     */
    public final String generateVerifier() {
        SecureRandom randomNumberGenerator = new SecureRandom();
        byte[] bytes = new byte[32];
        randomNumberGenerator.nextBytes(bytes);
        String encoded = Base64.encodeToString(bytes, Base64.URL_SAFE | Base64.NO_WRAP | Base64.NO_PADDING);
        CharSequence text = encoded;
        String verifier = text == null || text.length() == 0 ? "" : encoded;
        Intrinsics.checkExpressionValueIsNotNull(verifier, "verifier");
        return verifier;
    }

    /**
     * Encodes the verifier as US-ASCII, hashes it with SHA-256 and Base64-encodes the 32-byte
     * digest URL-safe without padding, giving 43 characters. Verifiers from generateVerifier use
     * only ASCII characters, so none is altered by the encoding.
     */
    public final String codeChallenge(String verifier) {
        try {
            Intrinsics.checkParameterIsNotNull(verifier, "verifier");
            Charset charset = kotlin.text.Charsets.US_ASCII;
            byte[] bytes = verifier.getBytes(charset);
            Intrinsics.checkExpressionValueIsNotNull(bytes, "(this as java.lang.String).getBytes(charset)");
            MessageDigest digest = MessageDigest.getInstance("SHA-256");
            digest.update(bytes, 0, bytes.length);
            String challenge = Base64.encodeToString(digest.digest(), Base64.URL_SAFE | Base64.NO_WRAP | Base64.NO_PADDING);
            Intrinsics.checkExpressionValueIsNotNull(challenge, "Base64.encodeToString(di\u2026RAP or Base64.NO_PADDING)");
            return challenge;
        } catch (NoSuchAlgorithmException e) {
            // sneakyThrow never returns; the throw keyword only lets this branch compile without a
            // return value.
            throw sneakyThrow(e);
        }
    }

    /**
     * Shuffles the 1000 values 0 through 999 and takes the first, returned without zero padding,
     * so 7 gives "7".
     */
    public final String randomNumber() {
        IntRange intRange = new IntRange(0, 999);
        List myIntList = CollectionsKt.shuffled(intRange);
        String number = String.valueOf(((Number)CollectionsKt.first(myIntList)).intValue());
        return number;
    }

    public final JSONObject parseAuthUrl(String fullURL)
            throws JSONException {
        Intrinsics.checkParameterIsNotNull(fullURL, "fullURL");
        String afterBrace = StringsKt.substringAfter(fullURL, "{", fullURL);
        String codeVerifier = StringsKt.substringBefore(afterBrace, "}", afterBrace);
        String afterState = StringsKt.substringAfter(fullURL, "state=", fullURL);
        String state = StringsKt.substringBefore(afterState, "&", afterState);
        String url = StringsKt.replace(fullURL, "{" + codeVerifier + "}", "", false);
        JSONObject authUrl = new JSONObject();
        authUrl.put("state", state);
        authUrl.put("code_verifier", codeVerifier);
        authUrl.put("auth_url", url);
        return authUrl;
    }

    // Rethrows a checked exception without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The unchecked cast is erased, so the original exception object is thrown unchanged; the
        // RuntimeException return type lets callers write throw sneakyThrow(e).
        throw (T) thrown;
    }
}
