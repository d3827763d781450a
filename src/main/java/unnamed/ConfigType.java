package unnamed;

// The app's config mode, chosen by the host through the system property "app.config.type".
public enum ConfigType {
    NORMAL, ALTERNATE;

    public static ConfigType current() {
        return "alternate".equalsIgnoreCase(System.getProperty("app.config.type")) ? ALTERNATE : NORMAL;
    }

    public static ConfigType getCurrentType() {
        return current();
    }
}
