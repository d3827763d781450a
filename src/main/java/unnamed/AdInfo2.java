/*
 * Fields are written through setters; delayTime is the one field with a getter and has no setter
 * here, so it reads zero unless it is filled some other way.
 */
package unnamed;

public class AdInfo2 {
    private String id;
    private int renderType;
    private int showRate;
    private int renderStyle;
    /**
     * A long, while the other numeric fields are ints.
     */
    private long delayTime;
    private String platform;
    private String position;
    private String source;
    private String tag;

    public void setId(String id) {
        this.id = id;
    }

    /**
     * Writes the same id field as setId, so whichever is called later wins.
     */
    public void setAdId(String id) {
        this.id = id;
    }

    public void setRenderType(int renderType) {
        this.renderType = renderType;
    }

    public void setShowRate(int showRate) {
        this.showRate = showRate;
    }

    public void setRenderStyle(int renderStyle) {
        this.renderStyle = renderStyle;
    }

    public long getDelayTime() {
        return delayTime;
    }

    public void setPlatform(String platform) {
        this.platform = platform;
    }

    public void setPosition(String position) {
        this.position = position;
    }

    public void setSource(String source) {
        this.source = source;
    }

    public void setTag(String tag) {
        this.tag = tag;
    }
}
