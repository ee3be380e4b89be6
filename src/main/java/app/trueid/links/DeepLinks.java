package app.trueid.links;

import kotlin.o0.k_2;

public final class DeepLinks {
    public static final DeepLinks.DeepLinkMatcher matcher = new DeepLinks.DeepLinkMatcher();

    public static final class DeepLinkMatcher {
        public final boolean isDeepLink(String url) {
            return k_2.I(url, "trueid://?", false, 2, null) || k_2.I(url, "trueid://", false, 2, null);
        }

        private DeepLinkMatcher() {
        }
    }
}
