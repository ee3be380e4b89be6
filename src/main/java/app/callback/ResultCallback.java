/*
 * Receives one of three outcomes: cancellation, an error message, or a result.
 */
package app.callback;

public interface ResultCallback {
    void onCancel();

    void onError(String message);

    void onSuccess(String result);
}
