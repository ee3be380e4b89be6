/*
 * Receives either a cancellation or a successful string result.
 */
package app.callback;

public interface CancelableCallback {
    void onCancel();

    void onSuccess(String result);
}
