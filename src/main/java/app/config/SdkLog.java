/*
 * Sends messages to Android's Log under a prefixed tag, but only when FlagHolder.state reports
 * logging enabled or the call passes forceLog. The static methods forward to the single
 * SdkLogImpl, and every two-argument overload passes forceLog as false.
 */
package app.config;

import android.util.Log;

import app.callback.FlagHolder;

public final class SdkLog {

    public static final SdkLogImpl impl = new SdkLogImpl();

    public static void logDebug(String tag, String message) {
        impl.debug(tag, message);
    }

    public static void logError(String tag, String message) {
        impl.error(tag, message);
    }

    public static void logInfo(String tag, String message) {
        impl.info(tag, message);
    }

    public static void logWarn(String tag, String message) {
        impl.warn(tag, message);
    }

    public static final class SdkLogImpl {
        private SdkLogImpl() {}

        public final void debug(String tag, String message) {
            debug(tag, message, false);
        }

        /**
         * Logs only when logging is enabled, unless forceLog is set.
         */
        public final void debug(String tag, String message, boolean forceLog) {
            // The flag is read on every call, so switching logging on or off affects the next
            // message.
            if (FlagHolder.state.getEnabled() || forceLog) {
                Log.d(tagFor(tag), message);
            }
        }

        public final void error(String tag, String message) {
            error(tag, message, false);
        }

        /**
         * Logs only when logging is enabled, unless forceLog is set.
         */
        public final void error(String tag, String message, boolean forceLog) {
            if (FlagHolder.state.getEnabled() || forceLog) {
                Log.e(tagFor(tag), message);
            }
        }

        public final void info(String tag, String message) {
            info(tag, message, false);
        }

        /**
         * Logs only when logging is enabled, unless forceLog is set.
         */
        public final void info(String tag, String message, boolean forceLog) {
            if (FlagHolder.state.getEnabled() || forceLog) {
                Log.i(tagFor(tag), message);
            }
        }

        public final void warn(String tag, String message) {
            warn(tag, message, false);
        }

        /**
         * Logs only when logging is enabled, unless forceLog is set.
         */
        public final void warn(String tag, String message, boolean forceLog) {
            if (FlagHolder.state.getEnabled() || forceLog) {
                Log.w(tagFor(tag), message);
            }
        }

        private String tagFor(String tag) {
            // All four levels wrap the caller's tag the same way, so tag "f" becomes the fixed
            // prefix followed by "(f)", and SDK messages can be filtered by that prefix.
            String logTag = "AuthKit(" + tag + ')';
            return logTag;
        }
    }


}
