/*
 * Tells whether a code string is one of five fixed codes, by exact string comparison.
 */
package app.trueid.links;

import java.util.List;

import kotlin.collections.CollectionsKt;

public final class ErrorCodeFilter {
    public static final ErrorCodeFilter instance = new ErrorCodeFilter();

    private final List<String> getCodes() {
        return CollectionsKt.listOf(new String[]{"1403001", "1403002", "1400034", "3001", "4045"});
    }

    /**
     * A linear scan with equals on the argument. The code must be non-null, and "03001" does not
     * match "3001".
     */
    public final boolean isExcludedCode(String code) {
        int size = this.getCodes().size();
        for (int i = 0; i < size; i++) {
            if (code.equals(this.getCodes().get(i))) {
                return true;
            }
        }
        return false;
    }

    private ErrorCodeFilter() {
    }
}
