package app.callback;

public interface FlagHolder {
    FlagState state = FlagState.instance;

    final class FlagState {
        static final FlagState instance = new FlagState();
        private static boolean enabled;

        private FlagState() { }

        public final boolean getEnabled() {
            return enabled;
        }

        /**
         * The SDK's log switch (SdkLog prints only while it is on); LoginSession sets it.
         */
        public final void setEnabled(boolean value) {
            enabled = value;
        }
    }
}
