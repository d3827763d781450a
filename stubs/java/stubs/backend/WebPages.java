// Part of the stand-in backend (see StubBackend): the app's web pages. The remote config's "apau" names "h5/" of
// this server (the lucky draw, its record and award pages under it) and "apgu" its root (the shopping page); each
// is answered with a plain HTML page that names the page and the query it was asked with, and whose script asks
// the app, through the bridge that the app's web pages register (unnamed.WebPageBridge), for the login state.
package stubs.backend;

import com.sun.net.httpserver.HttpExchange;

import java.io.IOException;
import java.io.OutputStream;
import java.nio.charset.StandardCharsets;
import java.util.Map;

final class WebPages {

    static final String H5 = "h5/";
    private static final Map<String, String> TITLES = Map.of(
            "", "商城",
            H5, "抽奖",
            H5 + "record", "抽奖记录",
            H5 + "award", "中奖公告");

    private WebPages() {
    }

    // Answers the request when it asks for one of the pages; false leaves it to the JSON paths.
    static boolean serve(HttpExchange ex, String path) throws IOException {
        String title = TITLES.get(path);
        if (title == null || !"GET".equals(ex.getRequestMethod())) {
            return false;
        }
        String query = ex.getRequestURI().getQuery();
        String links = path.startsWith(H5)
                ? "<p><a href=\"/" + H5 + "record\">抽奖记录</a> <a href=\"/" + H5 + "award\">中奖公告</a></p>" : "";
        String page = "<!doctype html><html><head><meta charset=\"utf-8\"><title>" + title + "</title></head><body>"
                + "<h3>" + title + "</h3><p>/" + path + (query == null ? "" : "?" + escape(query)) + "</p>" + links
                + "<p id=\"login\"></p><script>function onLoginState(s){document.getElementById('login').textContent=s;}"
                + "if(window.appBridge){appBridge.getLoginState('onLoginState');}</script></body></html>";
        byte[] out = page.getBytes(StandardCharsets.UTF_8);
        ex.getResponseHeaders().set("Content-Type", "text/html; charset=utf-8");
        ex.sendResponseHeaders(200, out.length);
        try (OutputStream os = ex.getResponseBody()) {
            os.write(out);
        }
        return true;
    }

    private static String escape(String s) {
        return s.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;");
    }
}
