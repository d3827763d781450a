/*
 * Picks a mode label according to the current ConfigType, logs it under a fixed tag and returns
 * it.
 */
package unnamed;

import android.util.Log;

public class ModeLogHelper {
    public static final String logTag = StringDecoder.decode(new byte[]{}, new byte[]{});



    public static String getModeLabel() {
        // This starting value is always replaced by the switch: ALTERNATE has its own label, and
        // every other type shares the default one.
        String mode = StringDecoder.decode(new byte[]{}, new byte[]{});

        switch (ConfigType.getCurrentType()){
            case ALTERNATE:
                mode= StringDecoder.decode(new byte[]{}, new byte[]{});
                break;
            default:
                mode= StringDecoder.decode(new byte[]{}, new byte[]{});
        }
        Log.d(logTag, StringDecoder.decode(new byte[]{}, new byte[]{}) + mode);
        return mode;
    }
}
