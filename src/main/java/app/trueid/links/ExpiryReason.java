/*
 * Lists the possible reasons a session expired, with NONE meaning no expiry.
 */
package app.trueid.links;

public enum ExpiryReason {
    NONE,
    EXPIRE,
    REVOKE,
    DATE_TIME;
}
