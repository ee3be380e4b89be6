/*
 * Checks the stored client access token against a JSON Web Key set and returns either the token's
 * decoded payload JSON or an sdk.error code string. validateToken first checks that the key-set
 * URL, key id and token are present and that the device has internet access. It then gets server
 * time, decodes the payload to read aud and iss, picks a matching key from the set and verifies
 * the token with jose4j. On success it also stores the expiry, less a ten-minute margin, in
 * SessionPrefs as the cache timestamp.
 */
package app.jwt;

import android.content.Context;
import android.util.Base64;

import app.auth.NetworkUtils;
import app.config.ApiConstants;
import app.config.SdkUtils;
import app.config.SessionPrefs;

import java.io.UnsupportedEncodingException;
import java.nio.charset.Charset;
import java.util.concurrent.TimeUnit;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

import org.jose4j.jwk.HttpsJwks;
import org.jose4j.jwk.JsonWebKey;
import org.jose4j.jwt.JwtClaims;
import org.jose4j.jwt.NumericDate;
import org.jose4j.jwt.consumer.InvalidJwtException;
import org.jose4j.jwt.consumer.JwtConsumerBuilder;
import org.jose4j.keys.resolvers.HttpsJwksVerificationKeyResolver;
import org.json.JSONObject;

public final class JwtValidator {
    public static final Companion companion = new Companion(null);

    public static final class Companion {
        private Companion() {
        }

        /**
         * Callers tell the results apart by content: errors are strings starting with sdk.error#,
         * success is JSON text. Each precondition check returns early, before any server time or
         * key fetch.
         */
        public final String validateToken(Context context) {
            Intrinsics.checkParameterIsNotNull(context, "context");
            SessionPrefs sessionPrefs = new SessionPrefs(context);
            String accessToken = sessionPrefs.getAccessTokenClient();
            // The constants win; the values saved in prefs are used only when a constant is null.
            String jwtUrl = ApiConstants.jwkUrl;
            if (jwtUrl == null) {
                jwtUrl = sessionPrefs.getJwtUrl();
            }
            CharSequence kid = ApiConstants.kidAndroid;
            if (kid == null) {
                kid = sessionPrefs.getKidAndroid();
            }

            Intrinsics.checkExpressionValueIsNotNull(jwtUrl, "mJwtUrl");
            if (jwtUrl.length() == 0) {
                return "sdk.error#480002";
            }

            Intrinsics.checkExpressionValueIsNotNull(kid, "mKid");
            if (kid.length() == 0) {
                return "sdk.error#480002";
            }

            boolean tokenMissing = true;
            if (accessToken != null) {
                tokenMissing = ((CharSequence) accessToken).length() == 0;
            }
            if (tokenMissing) {
                return "sdk.error#480003";
            }
            if (!NetworkUtils.Companion.hasInternetAccess(context)) {
                return "sdk.error#480008";
            }
            String errorCode = "sdk.error#486001";
            try {
                long currentTime = SdkUtils.impl.getServerTime(context);
                // A zero server time returns 480005 before the payload is decoded or keys are
                // fetched.
                if (currentTime == 0) {
                    return "sdk.error#480005";
                }
                // aud and iss are read from the payload before verification and are then given to
                // the consumer as the expected values. A missing claim makes get throw
                // JSONException, which ends as 480001.
                String decodePayload = decodePayload(accessToken);
                JSONObject claimsJson = new JSONObject(decodePayload);
                String audience = claimsJson.get("aud").toString();
                String issuer = claimsJson.get("iss").toString();
                HttpsJwks jwtHTTP = new HttpsJwks(jwtUrl);
                int size = jwtHTTP.getJsonWebKeys().size();
                JsonWebKey jsonWebKey = null;
                // The last key whose id contains the configured kid is used
                for (int i = 0; i < size; i++) {
                    String keyId = ((JsonWebKey) jwtHTTP.getJsonWebKeys().get(i)).getKeyId();
                    Intrinsics.checkExpressionValueIsNotNull(keyId, "keyId");
                    // This is a substring match, not equality: with kid "k1", both "k1" and "k10"
                    // match, and the later key in the set is kept.
                    if (StringsKt.contains(keyId, kid, false)) {
                        jsonWebKey = (JsonWebKey) jwtHTTP.getJsonWebKeys().get(i);
                    }
                }
                if (jsonWebKey == null) {
                    return "sdk.error#480004";
                }
                // The consumer requires exp and sub and allows up to 3600 seconds of clock skew.
                // setVerificationKey is called after the resolver and replaces it, so the matched
                // key is the one used. Relaxed key validation lets jose4j accept keys that fail
                // its strict key checks.
                JwtConsumerBuilder consumerBuilder = new JwtConsumerBuilder();
                consumerBuilder.setRequireExpirationTime();
                consumerBuilder.setAllowedClockSkewInSeconds(3600);
                consumerBuilder.setRequireSubject();
                consumerBuilder.setExpectedIssuer(issuer);
                consumerBuilder.setExpectedAudience(audience);
                consumerBuilder.setVerificationKeyResolver(new HttpsJwksVerificationKeyResolver(jwtHTTP));
                consumerBuilder.setVerificationKey(jsonWebKey.getKey());
                consumerBuilder.setRelaxVerificationKeyValidation();
                JwtClaims jwtClaims = consumerBuilder.build().processToClaims(accessToken);
                Intrinsics.checkExpressionValueIsNotNull(jwtClaims, "jwtClaims");
                NumericDate expirationTime = jwtClaims.getExpirationTime();
                Intrinsics.checkExpressionValueIsNotNull(expirationTime, "jwtClaims.expirationTime");
                long expiry = expirationTime.getValue();
                // The cached and compared expiry is the margined one, so the token is reported
                // expired (486001) ten minutes before its real exp.
                long applyExpiryMargin = applyExpiryMargin(expiry);
                sessionPrefs.setCacheTimestamp(applyExpiryMargin);
                // isBefore is strict, so a margined expiry equal to the server time is not yet
                // treated as expired.
                boolean expired = NumericDate.fromSeconds(applyExpiryMargin).isBefore(NumericDate.fromSeconds(currentTime));
                if (expired) {
                    return "sdk.error#486001";
                }
                return decodePayload;
            } catch (InvalidJwtException jwtExp) {
                // Error code 1 keeps the default 486001, code 9 maps to 486009, and any other code
                // maps to 480006.
                if (!jwtExp.hasErrorCode(1)) {
                    if (jwtExp.hasErrorCode(9)) {
                        errorCode = "sdk.error#486009";
                    } else {
                        jwtExp.printStackTrace();
                        errorCode = "sdk.error#480006";
                    }
                }
                return errorCode;
            } catch (Exception e) {
                e.printStackTrace();
                return "sdk.error#480001";
            }
        }

        private final String decodeBase64(String encodedBytes) throws UnsupportedEncodingException {
            // Flag 8 is Base64.URL_SAFE, which matches the - and _ alphabet of JWT segments;
            // malformed input throws IllegalArgumentException to the caller.
            byte[] decode = Base64.decode(encodedBytes, 8);
            Intrinsics.checkExpressionValueIsNotNull(decode, "decodedBytes");
            Charset charsetForName = Charset.forName("UTF-8");
            Intrinsics.checkExpressionValueIsNotNull(charsetForName, "Charset.forName(charsetName)");
            return new String(decode, charsetForName);
        }

        /**
         * Takes the text between the first and second dots, so "a.b.c" decodes "b". With no dot,
         * the whole string is decoded; with one dot, everything after it is. 480007 is returned
         * only if UTF-8 is reported unsupported.
         */
        public final String decodePayload(String bodyJWT) {
            String decodedPayload = "sdk.error#480007";
            Intrinsics.checkParameterIsNotNull(bodyJWT, "bodyJWT");
            try {
                String afterDot = StringsKt.substringAfter(bodyJWT, ".", bodyJWT);
                String payload = StringsKt.substringBefore(afterDot, ".", afterDot);
                decodedPayload = decodeBase64(payload);
                return decodedPayload;
            } catch (UnsupportedEncodingException e2) {
                e2.printStackTrace();
                return decodedPayload;
            }
        }

        /**
         * Subtracts 600 seconds; for example, an exp of 1700000600 becomes 1700000000.
         */
        public final long applyExpiryMargin(long expiry) {
            return expiry - TimeUnit.MINUTES.toSeconds(10L);
        }

        public /* synthetic */ Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }
    }
}
