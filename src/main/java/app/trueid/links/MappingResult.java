/*
 * Lists the three outcomes of an account mapping, each paired with a readable label.
 */
package app.trueid.links;

public enum MappingResult {
    FAILED("Mapping Failed"),
    ALREADY("Mapping Already"),
    SUCCESS("Mapping Success");

    private final String label;

    public final String getLabel() {
        return this.label;
    }

    private MappingResult(String label) {
        this.label = label;
    }
}
