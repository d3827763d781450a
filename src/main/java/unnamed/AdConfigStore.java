package unnamed;

import com.google.gson.Gson;

/** The ad settings that a web page asks for: the remote config's switches, as JSON. */
public class AdConfigStore {

    public static String getConfig() {
        return new Gson().toJson(RemoteConfig.getSwitchEntity());
    }
}
