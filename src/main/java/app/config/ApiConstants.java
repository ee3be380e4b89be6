package app.config;

/**
 * Service addresses and settings of the sign-in library, one mutable holder (AuthDialog reads it
 * as APIs). ConfigLoader.applyConfigs fills the configuration fields from the downloaded
 * configuration: "sdk.sc" and the keys of the environment's object, named in the comments. They
 * stay null (0 for the numbers) until the configuration has been applied.
 */
public final class ApiConstants {

    private ApiConstants() {
    }

    public static String sdkScheme;                 // sdk.sc
    public static String webSigninUrl;              // web_signin_url
    public static String webSignupUrl;              // web_signup_url
    public static String webVerifyThaiidUrl;        // web_verify_thaiid_url
    public static String jwkUrl;                    // jwk_url
    public static String webRecoveryUrl;            // web_recovery_url
    public static String apiGetTokenUrl;            // api_get_token_url
    public static String apiGetUserInfoUrl;         // api_get_user_info_url
    public static String policyThUrl;               // policy_th_url
    public static String policyEnUrl;               // policy_en_url
    public static String termThUrl;                 // term_th_url
    public static String termEnUrl;                 // term_en_url
    public static String apiRevokeUrl;              // api_revoke_url (AuthClient.revokeToken)
    public static int timeout;                      // timeout
    public static int timeRefreshToken;             // time_refresh_token
    public static String apiGetRootTokenCredential; // api_get_root_token_credential
    public static String kidAndroid;                // kid_android
    public static String defaultScope;              // default_scope
    public static String apiAuthQrcode;             // api_auth_qrcode
    public static String serverDatetime;            // server_datetime
    public static String tmnBindingUrl;             // tmn_binding_url
    public static String ntpAndroid;                // ntp_android
    public static String webUpdatePassword;         // web_update_password

    /**
     * Query strings AuthDialog swaps into a URL that starts with "null". No configuration key
     * sets them, so they stay null.
     */
    public static String signin_query;
    public static String signup_query;
    public static String recovery_query;
    public static String verify_query;
    public static String newpassword_query;

    /**
     * Time server used when the configuration names none.
     */
    public static final String DEFAULT_NTP_SERVER = "ntp.sso.example";

    /**
     * Probed by NetworkUtils.hasInternetAccess; it must answer 204 with Content-Length: 0.
     */
    public static final String connectivityCheckUrl = "https://sso.example/generate_204";
}
