/*
 * Recognizes app deep links by a case-sensitive check of the URL's scheme prefix.
 */
package app.trueid.links;

import kotlin.text.StringsKt;

public final class DeepLinks {
    public static final DeepLinks.DeepLinkMatcher matcher = new DeepLinks.DeepLinkMatcher();

    public static final class DeepLinkMatcher {
        public final boolean isDeepLink(String url) {
            return StringsKt.startsWith(url, "trueid://?", false) || StringsKt.startsWith(url, "trueid://", false);
        }

        private DeepLinkMatcher() {
        }
    }
}
