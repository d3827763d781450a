/*
 * Read-only extra settings of a config entry, reached through AdConfigEntry; it has getters only,
 * so ints read zero and strings read null when unset.
 */
package unnamed;

public class AdExtra {
    private int showRate;
    private int renderStyle;
    /**
     * An int counted in seconds.
     */
    private int timeoutSeconds;
    private String platform;
    private String position;
    private String source;
    private String tag;
    private int interval;

    public int getShowRate() {
        return showRate;
    }

    public int getRenderStyle() {
        return renderStyle;
    }

    public int getTimeoutSeconds() {
        return timeoutSeconds;
    }

    public String getPlatform() {
        return platform;
    }

    public String getPosition() {
        return position;
    }

    public String getSource() {
        return source;
    }

    public String getTag() {
        return tag;
    }

    public int getInterval() {
        return interval;
    }
}
