// Part of the stand-in backend (see StubBackend): the weather graphic's overlay images, "map/<layer>/<areaCode>/<time>.png"
// (the addresses that Weather.graphic hands out). Each is a plain PNG over the 4-degree box around the city, one cell
// per 0.25 degree, coloured by the layer's value at that place and time: rain (on a rainy day, heavier with the
// day's sky, in bands moving with the time), t2m (temperature), wind (wind speed), rh2m (humidity).
package stubs.backend;

import com.sun.net.httpserver.HttpExchange;

import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.time.Instant;
import java.time.ZonedDateTime;

import javax.imageio.ImageIO;

final class Overlays {

    private static final int CELLS = 16;
    private static final int CELL_PX = 8;

    private Overlays() {
    }

    // Answers the image, or 404 for an unknown layer, city or time.
    static void serve(HttpExchange ex, String path) throws IOException {
        String[] p = path.replaceAll("\\.png$", "").split("/");
        Cities.City c = p.length == 4 ? Cities.byCode(p[2]) : null;
        byte[] out = null;
        if (c != null && p[3].matches("\\d+")) {
            out = png(p[1], c, Long.parseLong(p[3]));
        }
        ex.getResponseHeaders().set("Content-Type", out == null ? "text/plain" : "image/png");
        ex.sendResponseHeaders(out == null ? 404 : 200, out == null ? -1 : out.length);
        try (OutputStream os = ex.getResponseBody()) {
            if (out != null) {
                os.write(out);
            }
        }
    }

    static byte[] png(String layer, Cities.City c, long time) throws IOException {
        ZonedDateTime t = Instant.ofEpochMilli(time).atZone(Weather.ZONE);
        BufferedImage img = new BufferedImage(CELLS * CELL_PX, CELLS * CELL_PX, BufferedImage.TYPE_INT_ARGB);
        for (int y = 0; y < CELLS; y++) {
            for (int x = 0; x < CELLS; x++) {
                Integer argb = cell(layer, c, t, y, x);
                if (argb == null) {
                    return null;
                }
                for (int py = 0; py < CELL_PX; py++) {
                    for (int px = 0; px < CELL_PX; px++) {
                        img.setRGB(x * CELL_PX + px, y * CELL_PX + py, argb);
                    }
                }
            }
        }
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        ImageIO.write(img, "png", bytes);
        return bytes.toByteArray();
    }

    // The colour of one cell (row y from the north edge, column x from the west edge) of the layer.
    static Integer cell(String layer, Cities.City c, ZonedDateTime t, int y, int x) {
        double dLat = 2 - (y + 0.5) * 4.0 / CELLS;
        double dLon = (x + 0.5) * 4.0 / CELLS - 2;
        double wave = Math.sin(dLat * 1.7 + dLon * 1.3 + t.toEpochSecond() / 1800.0);
        switch (layer) {
            case "rain": {
                int sky = Weather.sky(c, t.toLocalDate());
                double rain = sky >= 3 ? (sky - 2) * 0.5 + 0.5 * wave : 0;
                return rain <= 0 ? 0 : argb(Math.min(200, 80 + (int) (rain * 100)), 30, 120, 255);
            }
            case "t2m": {
                double temp = Weather.hourTemp(c, t) - dLat * 1.5 + wave;
                double f = Math.max(0, Math.min(1, (temp + 10) / 45));
                return argb(150, (int) (255 * f), 80, (int) (255 * (1 - f)));
            }
            case "wind": {
                double speed = 5 + Weather.wind(c, t.toLocalDate()) * 2 + 3 * wave;
                int g = (int) Math.max(0, Math.min(255, 255 - speed * 10));
                return argb(150, 40, g, 160);
            }
            case "rh2m": {
                double rh = Math.max(0, Math.min(100, Weather.humidity(c, t.toLocalDate()) + 10 * wave));
                return argb(150, 60, 140, (int) (100 + rh * 1.5));
            }
            default:
                return null;
        }
    }

    static int argb(int a, int r, int g, int b) {
        return a << 24 | r << 16 | g << 8 | b;
    }
}
