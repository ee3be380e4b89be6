/*
 * Lists the three deployment environments, each with a lower-case text label.
 */
package app.trueid.links;

public enum EnvironmentType {
    ALPHA("alpha"),
    STAGING("staging"),
    PRODUCTION("production");

    private final String label;

    public final String getLabel() {
        return this.label;
    }

    private EnvironmentType(String label) {
        this.label = label;
    }
}
