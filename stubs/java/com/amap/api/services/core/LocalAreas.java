// Not part of AMap: the app's own area list (assets area/areas.json) that the AMap search and location stand-ins answer from.
package com.amap.api.services.core;

import android.content.Context;

import org.json.JSONArray;
import org.json.JSONObject;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

public final class LocalAreas {
    public static final String FILE = "area/areas.json";
    private static List<Area> areas;
    private static final java.util.Map<String, Area> byCode = new java.util.HashMap<>();

    public static final class Area {
        public final String code, name, parentCode;
        public final int type;
        public final double lat, lon;

        Area(JSONObject o) {
            code = o.optString("areaCode");
            name = o.optString("areaName");
            parentCode = o.optString("areaCodeParent");
            type = o.optInt("cityType");
            lat = o.optDouble("lat");
            lon = o.optDouble("lon");
        }

        /** Province, city and district names of this area ("" where it has no such level). */
        public String[] names() {
            String[] names = {"", "", ""};
            for (Area a = this; a != null; a = byCode(a.parentCode)) {
                names[a.type >= 4 ? 2 : a.type >= 2 ? 1 : 0] = a.name;
            }
            return names;
        }

        public boolean within(Area ancestor) {
            for (Area a = this; a != null; a = byCode(a.parentCode)) {
                if (a == ancestor) return true;
            }
            return false;
        }
    }

    private LocalAreas() {
    }

    public static synchronized List<Area> all(Context context) {
        if (areas == null) {
            List<Area> list = new ArrayList<>();
            try (InputStream in = context.getAssets().open(FILE)) {
                ByteArrayOutputStream out = new ByteArrayOutputStream();
                byte[] buf = new byte[8192];
                for (int n; (n = in.read(buf)) > 0; ) out.write(buf, 0, n);
                JSONArray array = new JSONArray(new String(out.toByteArray(), StandardCharsets.UTF_8));
                for (int i = 0; i < array.length(); i++) list.add(new Area(array.getJSONObject(i)));
                for (Area a : list) byCode.put(a.code, a);
            } catch (Exception e) {
                throw new IllegalStateException("cannot read " + FILE, e);
            }
            areas = list;
        }
        return areas;
    }

    private static Area byCode(String code) {
        return byCode.get(code);
    }

    /** Areas whose name contains the text, in file order. */
    public static List<Area> search(Context context, String text) {
        List<Area> found = new ArrayList<>();
        for (Area a : all(context)) {
            if (text != null && !text.isEmpty() && a.name.contains(text)) found.add(a);
        }
        return found;
    }

    public static Area byName(Context context, String name) {
        for (Area a : all(context)) {
            if (a.name.equals(name)) return a;
        }
        return null;
    }

    /** The district nearest to the point, among the districts within the given area (all when null). */
    public static Area nearestDistrict(Context context, double lat, double lon, Area within) {
        Area best = null;
        double bestDistance = Double.MAX_VALUE;
        for (Area a : all(context)) {
            if (a.type < 4 || (within != null && !a.within(within))) continue;
            double dLat = a.lat - lat, dLon = (a.lon - lon) * Math.cos(Math.toRadians(lat));
            double distance = dLat * dLat + dLon * dLon;
            if (distance < bestDistance) {
                bestDistance = distance;
                best = a;
            }
        }
        return best;
    }
}
