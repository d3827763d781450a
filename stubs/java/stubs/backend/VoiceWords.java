// Part of the stand-in backend (see StubBackend): "voice/word", the words of a city's weather broadcast, one
// sentence each, computed from the same weather as the weather paths (today, now, tomorrow, alerts).
package stubs.backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.time.Instant;
import java.time.LocalDate;
import java.time.ZonedDateTime;

/**
 * Returns a one-element array whose object's contentDescList holds the sentences: a heading,
 * today, the current hour, tomorrow against today, then one per alert title.
 */
final class VoiceWords {

    private VoiceWords() {
    }

    static JsonArray forCity(Cities.City c, long now) {
        ZonedDateTime t = Instant.ofEpochMilli(now).atZone(Weather.ZONE);
        LocalDate today = t.toLocalDate();
        LocalDate tomorrow = today.plusDays(1);
        JsonArray sentences = new JsonArray();
        sentences.add(c.name + "天气播报。");
        sentences.add("今天" + Weather.SKY_TEXT[Weather.sky(c, today)] + "，气温" + range(c, today) + "，"
                + Weather.WIND[Weather.wind(c, today)] + (1 + Weather.wind(c, today) % 5) + "级。");
        sentences.add("现在" + Math.round(Weather.hourTemp(c, t)) + "度，空气质量" + Weather.aqiDesc(Weather.aqi(c, today)) + "。");
        sentences.add("明天" + Weather.SKY_TEXT[Weather.sky(c, tomorrow)] + "，气温" + range(c, tomorrow) + "，"
                + Weather.compare("比今天", Weather.dayTemp(c, tomorrow) - Weather.dayTemp(c, today)) + "。");
        JsonArray alerts = Weather.alerts(c, today);
        for (int i = 0; i < alerts.size(); i++) {
            sentences.add(alerts.get(i).getAsJsonObject().get("title").getAsString() + "。");
        }
        JsonObject entity = new JsonObject();
        entity.add("contentDescList", sentences);
        JsonArray out = new JsonArray();
        out.add(entity);
        return out;
    }

    private static String range(Cities.City c, LocalDate d) {
        double avg = Weather.dayTemp(c, d);
        return Math.round(avg - 5) + "到" + Math.round(avg + 5) + "度";
    }
}
