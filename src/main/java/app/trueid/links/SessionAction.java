/*
 * Lists the session-ending actions: logout, revoke and error.
 */
package app.trueid.links;

public enum SessionAction {
    LOGOUT,
    REVOKE,
    ERROR;
}
