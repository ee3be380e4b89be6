/*
 * Keeps one process-wide boolean in a static field behind a singleton; it starts false, enable
 * sets it true, and both disable and reset set it false.
 */
package app.session;

public final class SessionFlag {

    public static final SessionFlag INSTANCE = new SessionFlag();

    private static boolean enabled = false;

    private SessionFlag() {
    }

    public final void disable() {
        enabled = false;
    }

    public final boolean isEnabled() {
        return enabled;
    }

    public final void reset() {
        enabled = false;
    }

    public final void enable() {
        enabled = true;
    }
}
