/*
 * Singleton that uses Navigator to open a page whose address is the primary server URL followed by
 * a path from StringDecoder.
 */
package unnamed;

import android.content.Context;

/** Opens the red packet's rules page. */
public class RegulationHelper {

    private static final RegulationHelper INSTANCE = new RegulationHelper();

    public static RegulationHelper getInstance() {
        return INSTANCE;
    }

    public void open(Context context) {
        Navigator.openUrl(context, ServerUrls.getPrimaryUrl() + StringDecoder.decode(new byte[]{}, new byte[]{}));
    }
}
