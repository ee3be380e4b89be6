/*
 * Receives a single boolean result, passed as enabled.
 */
package app.callback;

public interface FlagListener {
    void onResult(boolean enabled);
}
