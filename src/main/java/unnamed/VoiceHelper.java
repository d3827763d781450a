package unnamed;

import android.content.Context;
import android.content.pm.PackageManager;

import androidx.core.content.ContextCompat;

/** Whether weather voice may be played from outside the app (the widget). */
public class VoiceHelper {
    private static final VoiceHelper INSTANCE = new VoiceHelper();

    public static VoiceHelper getInstance() {
        return INSTANCE;
    }

    public boolean isVoicePlayable(Context context, String permission) {
        return ContextCompat.checkSelfPermission(context, permission) == PackageManager.PERMISSION_GRANTED;
    }
}
