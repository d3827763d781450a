// Stands in for the app's upgrade server: "upgrade/latest" answers the latest version of the app, and
// "upgrade/file/<name>.apk" serves that version's package. The latest version comes from the backend's settings
// (system properties "stub.upgrade.versionCode", "stub.upgrade.versionName", "stub.upgrade.changeDesc",
// "stub.upgrade.dialogType", "stub.upgrade.upgradeRate"); with no versionCode set, the version asked about is the latest.
package stubs.backend;

import com.google.gson.JsonObject;
import com.sun.net.httpserver.HttpExchange;

import java.io.IOException;
import java.io.OutputStream;
import java.math.BigInteger;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.Map;

final class Upgrade {

    private Upgrade() {
    }

    static JsonObject latest(Map<String, String> q) {
        String asked = q.getOrDefault("versionCode", "0");
        int code = Integer.getInteger("stub.upgrade.versionCode", Integer.parseInt(asked.isEmpty() ? "0" : asked));
        String name = System.getProperty("stub.upgrade.versionName", q.getOrDefault("versionName", ""));
        JsonObject v = new JsonObject();
        v.addProperty("versionCode", code);
        v.addProperty("versionName", name);
        v.addProperty("changeDesc", System.getProperty("stub.upgrade.changeDesc", ""));
        v.addProperty("dialogType", Integer.getInteger("stub.upgrade.dialogType", 2));
        v.addProperty("upgradeRate", System.getProperty("stub.upgrade.upgradeRate", "100"));
        v.addProperty("downloadUrl", StubBackend.baseUrl() + "upgrade/file/" + name + ".apk");
        v.addProperty("md5", md5(pack(name)));
        v.addProperty("size", pack(name).length);
        return StubBackend.ok(v);
    }

    // The package of a version: bytes made from its name, 200 KB, so that a download shows progress.
    static byte[] pack(String versionName) {
        byte[] line = ("package of version " + versionName + "\n").getBytes(StandardCharsets.UTF_8);
        byte[] out = new byte[200 * 1024];
        for (int i = 0; i < out.length; i++) {
            out[i] = line[i % line.length];
        }
        return out;
    }

    static void file(HttpExchange ex, String path) throws IOException {
        String name = path.substring("upgrade/file/".length()).replaceAll("\\.apk$", "");
        byte[] body = pack(name);
        boolean head = "HEAD".equals(ex.getRequestMethod());
        ex.getResponseHeaders().set("Content-Type", "application/vnd.android.package-archive");
        // a downloader asks HEAD for the length; the JDK server sends none of its own there
        ex.getResponseHeaders().set("Content-Length", String.valueOf(body.length));
        ex.sendResponseHeaders(200, head ? -1 : body.length);
        try (OutputStream os = ex.getResponseBody()) {
            if (!head) os.write(body);
        }
    }

    private static String md5(byte[] bytes) {
        try {
            return String.format("%032x", new BigInteger(1, MessageDigest.getInstance("MD5").digest(bytes)));
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }
}
