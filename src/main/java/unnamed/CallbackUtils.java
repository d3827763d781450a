/*
 * Detaches a callback from SpeechPlayer only if it is the engine currently set.
 */
package unnamed;

public class CallbackUtils {

    public static void unregister(LoginCallback callback) {
        if (SpeechPlayer.getSpeechEngine() == callback) {
            SpeechPlayer.setSpeechEngine(null);
        }
    }
}
