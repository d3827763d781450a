/*
 * Three permission request stages, each carrying its lowercase name from getValue.
 */
package unnamed;

public enum PermissionStatus {
    REQUESTED("requested"),
    GRANTED("granted"),
    DENIED("denied");

    private final String value;

    PermissionStatus(String value) {
        this.value = value;
    }

    public String getValue() {
        return value;
    }
}
