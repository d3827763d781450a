// Part of the stand-in backend (see StubBackend): the areas it knows (province, city, district), read from the
// app's area list (path from the system property "stub.backend.areas", default src/main/assets/area/areas.json).
package stubs.backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.util.ArrayList;
import java.util.List;

public final class Cities {

    public static final class City {
        public final String areaCode;
        public final String name;
        public final String parentCode;
        public final int cityType;
        public final boolean lastArea;
        public final double lat;
        public final double lon;

        City(JsonObject o) {
            areaCode = o.get("areaCode").getAsString();
            name = o.get("areaName").getAsString();
            parentCode = o.get("areaCodeParent").getAsString();
            cityType = o.get("cityType").getAsInt();
            lastArea = o.get("isLastArea").getAsBoolean();
            lat = o.get("lat").getAsDouble();
            lon = o.get("lon").getAsDouble();
        }

        JsonObject toJson() {
            JsonObject o = new JsonObject();
            o.addProperty("areaCode", areaCode);
            o.addProperty("areaName", name);
            o.addProperty("areaCodeParent", parentCode);
            o.addProperty("cityType", cityType);
            o.addProperty("isLastArea", lastArea);
            return o;
        }
    }

    private static List<City> all;
    private static final java.util.Map<String, City> byCode = new java.util.HashMap<>();

    public static synchronized List<City> all() {
        if (all == null) {
            String path = System.getProperty("stub.backend.areas", "src/main/assets/area/areas.json");
            List<City> list = new ArrayList<>();
            for (JsonElement e : JsonParser.parseString(StubBackend.readFile(path)).getAsJsonArray()) {
                list.add(new City(e.getAsJsonObject()));
            }
            for (City c : list) {
                byCode.put(c.areaCode, c);
            }
            all = list;
        }
        return all;
    }

    public static City byCode(String areaCode) {
        all();
        return byCode.get(areaCode);
    }

    // The areas one level below the given code ("" = the provinces).
    public static JsonArray children(String areaCode) {
        JsonArray a = new JsonArray();
        for (City c : all()) {
            if (c.parentCode.equals(areaCode)) {
                a.add(c.toJson());
            }
        }
        return a;
    }

    public static List<City> ofType(int cityType) {
        List<City> list = new ArrayList<>();
        for (City c : all()) {
            if (c.cityType == cityType) {
                list.add(c);
            }
        }
        return list;
    }

    // The city (cityType 2) an area belongs to: itself, or the nearest one above it.
    public static City cityOf(String areaCode) {
        City c = byCode(areaCode == null ? "" : areaCode);
        while (c != null && c.cityType != 2) {
            c = byCode(c.parentCode);
        }
        return c;
    }

    // Whether area a is c itself or one of the areas above c.
    public static boolean isSelfOrAbove(City a, City c) {
        for (City x = c; x != null; x = byCode(x.parentCode)) {
            if (x.areaCode.equals(a.areaCode)) {
                return true;
            }
        }
        return false;
    }

    // The district (last area) nearest to the point.
    public static City nearest(double[] latLon) {
        City best = null;
        double bestD = Double.MAX_VALUE;
        for (City c : all()) {
            double d = Math.pow(c.lat - latLon[0], 2) + Math.pow(c.lon - latLon[1], 2);
            if (c.lastArea && d < bestD) {
                bestD = d;
                best = c;
            }
        }
        return best;
    }
}
