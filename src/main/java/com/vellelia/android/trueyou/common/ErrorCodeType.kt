/*
 * Maps response status and error codes to named constants: HTTP-style numbers, dotted sub-codes
 * such as "400.01", a few text codes and app-level codes such as "1000". Each constant stores its
 * code in mValue, and tranValueOf maps a received code string back to a constant. Any unknown code
 * falls back to WHY_ERROR, so callers never receive null.
 */
package com.vellelia.android.trueyou.common

enum class ErrorCodeType(var mValue: String) {
    SUCCESS("200"),
    /**
     * Sub-codes are compared as whole strings: "200.01" resolves here, while "200.1" matches
     * nothing and yields WHY_ERROR.
     */
    REWARD_CODE_NOT_FOUND("200.01"),
    NOT_MODIFIED("304"),
    BAD_REQUEST("400"),
    BAD_REQUEST_711_VALIDATE_THAI_ID("400.01"),
    BAD_REQUEST_711_VALIDATE_ACCESS_TOKEN("400.02"),
    BAD_REQUEST_711_VALIDATE_DATA_NOT_MATCH("400.03"),
    BAD_REQUEST_711_VALIDATE_TRUE_POINT("400.20"),
    BAD_REQUEST_711_OUT_OF_QUOTA("400.21"),
    UNAUTHORIZED("401"),
    PAYMENT_REQUIRE("402"),
    FORBIDDEN("403"),
    NOT_FOUND("404"),
    NOT_FOUNT_711_DATA_NOT_FOUND("404.01"),
    NOT_FOUNT_711_VALIDATE_COUPON_ID("404.02"),
    METHOD_NOT_ALLOWED("405"),
    NOT_ACCEPTABLE("406"),
    PROXY_AUTHENTICATION_REQUIRE("407"),
    REQUEST_TIMEOUT("408"),
    CONFLICT("409"),
    GONE("410"),
    LENGTH_REQUIRED("411"),
    PRECONDITION_FAILED("412"),
    PAYLOAD_TOO_LARGE("413"),
    REQUEST_URI_TOO_LONG("414"),
    UNSUPPORTED_MEDIA_TYPE("415"),
    TOO_MANY_REQUEST("429"),
    REQUEST_HEADER_FIELDS_TOO_LARGE("431"),
    CLIENT_CLOSED_REQUEST("499"),
    INTERNET_SERVER("500"),
    NOT_IMPLEMENT("501"),
    BAD_GATEWAY("502"),
    SERVICE_UNAVAILABLE("503"),
    GATEWAY_TIMEOUT("504"),
    NETWORK_AUTHENTICATION_REQUIRE("511"),
    NETWORK_TIMEOUT_ERROR("599"),
    /**
     * These text codes are matched case-sensitively, so "user_non_mapping" resolves to WHY_ERROR
     * rather than to USER_NON_MAPPING.
     */
    USER_NON_MAPPING("USER_NON_MAPPING"),
    USER_NON_TRUE_CUSTOMER("USER_NON_TRUE_CUSTOMER"),
    USER_NON_MATH_WITH_PRIVILEGE("USER_NON_MATH_WITH_PRIVILEGE"),
    OTHER_ERROR_FROM_TYC("OTHER_ERROR_FROM_TYC"),
    FAVORITE_OVER_LIMIT("FAVORITE_OVER_LIMIT"),
    /**
     * "999" has no branch of its own in tranValueOf; it still resolves here through the else
     * branch, along with every other unknown code.
     */
    WHY_ERROR("999"),
    /**
     * "429.2" resolves here, while plain "429" resolves to TOO_MANY_REQUEST; a longer form such as
     * "429.20" matches neither and gives WHY_ERROR.
     */
    CAMPAIGN_MONTHLY_QUOTA_LIMIT_EXCEEDED("429.2"),
    CAMPAIGN_DAILY_QUOTA_LIMIT_EXCEEDED("429.3"),
    OPERATION_SUCCESSFUL("1000"),
    AN_UNKNOWN_ERROR_OCCURRED("1001"),
    SERVICE_TEMPORARILY_UNAVAILABLE("1003"),
    NO_INTERNET("777");

    companion object {
        fun tranValueOf(value: String): ErrorCodeType {
            // The input is compared exactly, without case change or trimming, against literal
            // strings rather than against mValue. Adding a constant therefore needs a matching
            // branch here, and a padded code such as " 404" yields WHY_ERROR.
            return when (value) {
                "200" -> SUCCESS
                "200.01" -> REWARD_CODE_NOT_FOUND
                "304" -> NOT_MODIFIED
                "400" -> BAD_REQUEST
                "400.01" -> BAD_REQUEST_711_VALIDATE_THAI_ID
                "400.02" -> BAD_REQUEST_711_VALIDATE_ACCESS_TOKEN
                "400.03" -> BAD_REQUEST_711_VALIDATE_DATA_NOT_MATCH
                "400.20" -> BAD_REQUEST_711_VALIDATE_TRUE_POINT
                "400.21" -> BAD_REQUEST_711_OUT_OF_QUOTA
                "401" -> UNAUTHORIZED
                "402" -> PAYMENT_REQUIRE
                "403" -> FORBIDDEN
                "404" -> NOT_FOUND
                "404.01" -> NOT_FOUNT_711_DATA_NOT_FOUND
                "404.02" -> NOT_FOUNT_711_VALIDATE_COUPON_ID
                "405" -> METHOD_NOT_ALLOWED
                "406" -> NOT_ACCEPTABLE
                "407" -> PROXY_AUTHENTICATION_REQUIRE
                "408" -> REQUEST_TIMEOUT
                "409" -> CONFLICT
                "410" -> GONE
                "411" -> LENGTH_REQUIRED
                "412" -> PRECONDITION_FAILED
                "413" -> PAYLOAD_TOO_LARGE
                "414" -> REQUEST_URI_TOO_LONG
                "415" -> UNSUPPORTED_MEDIA_TYPE
                "429" -> TOO_MANY_REQUEST
                "431" -> REQUEST_HEADER_FIELDS_TOO_LARGE
                "499" -> CLIENT_CLOSED_REQUEST
                "500" -> INTERNET_SERVER
                "501" -> NOT_IMPLEMENT
                "502" -> BAD_GATEWAY
                "503" -> SERVICE_UNAVAILABLE
                "504" -> GATEWAY_TIMEOUT
                "511" -> NETWORK_AUTHENTICATION_REQUIRE
                "599" -> NETWORK_TIMEOUT_ERROR
                "USER_NON_MAPPING" -> USER_NON_MAPPING
                "USER_NON_TRUE_CUSTOMER" -> USER_NON_TRUE_CUSTOMER
                "USER_NON_MATH_WITH_PRIVILEGE" -> USER_NON_MATH_WITH_PRIVILEGE
                "OTHER_ERROR_FROM_TYC" -> OTHER_ERROR_FROM_TYC
                "FAVORITE_OVER_LIMIT" -> FAVORITE_OVER_LIMIT
                "429.2" -> CAMPAIGN_MONTHLY_QUOTA_LIMIT_EXCEEDED
                "429.3" -> CAMPAIGN_DAILY_QUOTA_LIMIT_EXCEEDED
                "777" -> NO_INTERNET
                "1000" -> OPERATION_SUCCESSFUL
                "1001" -> AN_UNKNOWN_ERROR_OCCURRED
                "1003" -> SERVICE_TEMPORARILY_UNAVAILABLE
                else -> WHY_ERROR
            }
        }
    }
}
