package unnamed;

import com.comm.common_sdk.config.bean.GlobalEntity;
import com.comm.common_sdk.config.bean.SwitchEntity;
import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.annotations.JsonAdapter;

import java.lang.reflect.Type;

// The remote config: its switches and its global values, read from the keys "switch" and "global".
// The config managers name the same two parts hosts/settings and baseConfig/extraConfig.
@JsonAdapter(ConfigResponse.Reader.class)
public class ConfigResponse {
    public SwitchEntity hosts;
    public GlobalEntity settings;
    public SwitchEntity baseConfig;
    public GlobalEntity extraConfig;

    public static class Reader implements JsonDeserializer<ConfigResponse> {
        @Override
        public ConfigResponse deserialize(JsonElement json, Type typeOfT, JsonDeserializationContext context) {
            JsonObject obj = json.getAsJsonObject();
            ConfigResponse resp = new ConfigResponse();
            resp.hosts = resp.baseConfig = context.deserialize(obj.get("switch"), SwitchEntity.class);
            resp.settings = resp.extraConfig = context.deserialize(obj.get("global"), GlobalEntity.class);
            return resp;
        }
    }
}
