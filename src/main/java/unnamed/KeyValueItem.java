package unnamed;

/** One key and value of a list that a web page hands the app as JSON ({"key": ..., "value": ...}). */
public class KeyValueItem {
    private String key;
    private String value;

    public String getKey() {
        return key;
    }

    public String getValue() {
        return value;
    }
}
