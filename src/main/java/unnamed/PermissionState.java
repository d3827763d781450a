/*
 * Two permission states, each carrying a lowercase string from getValue.
 */
package unnamed;

public enum PermissionState {
    ENABLED("enabled"),
    DENIED("denied");

    private final String value;

    PermissionState(String value) {
        this.value = value;
    }

    public String getValue() {
        return value;
    }
}
