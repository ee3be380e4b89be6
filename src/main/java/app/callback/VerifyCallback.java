/*
 * Reports a verification outcome: a result on success, a message on failure.
 */
package app.callback;

public interface VerifyCallback {
    void onVerifyFailed(String message);

    void onVerifySuccess(String result);
}
