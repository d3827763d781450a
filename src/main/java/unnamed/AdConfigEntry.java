/*
 * Read-only ad config record with getters only; getAdExtra and getExtra return the same field.
 */
package unnamed;

public class AdConfigEntry {
    private String id;
    private int status;
    private int renderType;
    private AdExtra adExtra;

    public String getId() {
        return id;
    }

    public int getStatus() {
        return status;
    }

    public int getRenderType() {
        return renderType;
    }

    public AdExtra getAdExtra() {
        return adExtra;
    }

    public AdExtra getExtra() {
        return adExtra;
    }
}
