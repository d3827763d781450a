// Part of the stand-in backend (see StubBackend): poi/list, the places to look around near the located city.
// They are the districts of the app's city data nearest to it, nearest first, one page (1-based) of the size
// asked; each carries its district, city and province names and a page of its own as the address to open.
package stubs.backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;

public final class Poi {

    private Poi() {
    }

    static JsonArray list(Cities.City here, int page, int size) {
        List<Cities.City> near = new ArrayList<>();
        for (Cities.City c : Cities.all()) {
            if (c.lastArea) near.add(c);
        }
        near.sort(Comparator.comparingDouble(c -> Math.pow(c.lat - here.lat, 2) + Math.pow(c.lon - here.lon, 2)));
        JsonArray out = new JsonArray();
        for (int i = Math.max(page - 1, 0) * size; i < near.size() && out.size() < size; i++) {
            Cities.City c = near.get(i);
            Cities.City city = Cities.cityOf(c.areaCode);
            Cities.City province = city == null ? null : Cities.byCode(city.parentCode);
            JsonObject o = new JsonObject();
            o.addProperty("scenicId", c.areaCode);
            o.addProperty("scenicName", c.name);
            o.addProperty("province", province == null ? "" : province.name);
            o.addProperty("city", city == null ? "" : city.name);
            o.addProperty("area", c.name);
            o.addProperty("img", "");
            String text = "<h3>" + c.name + "</h3><p>" + (city == null ? "" : city.name) + " " + c.lat + "," + c.lon + "</p>";
            o.addProperty("url", "data:text/html;charset=utf-8," + URLEncoder.encode(text, StandardCharsets.UTF_8).replace("+", "%20"));
            o.addProperty("pid", c.areaCode);
            o.addProperty("heading", 0.0);
            out.add(o);
        }
        return out;
    }
}
