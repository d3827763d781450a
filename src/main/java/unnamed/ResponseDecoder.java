/*
 * decode runs peel twice, so a base64 body becomes gzip bytes on the first pass and JSON on the
 * second, while a JSON body passes through both passes unchanged. Every other public method is a
 * single peel call, so each removes only one layer whatever its name.
 */
package unnamed;

import android.util.Base64;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.nio.charset.StandardCharsets;
import java.util.zip.GZIPInputStream;

/**
 * Reads the data encoding of the server's responses: base64 over gzip over UTF-8 JSON.
 * Each step peels one layer (base64 to gzip bytes held as ISO-8859-1 text, or gzip bytes to text),
 * leaves plain JSON as it is and answers "" for a body it can't read; decode peels both.
 */
public final class ResponseDecoder {

    public static String decode(String data) {
        return peel(peel(data));
    }

    static String peel(String data) {
        if (data == null || data.isEmpty()) {
            return "";
        }
        // Plain JSON is recognized only by a leading { or [; anything else, leading whitespace
        // included, goes on to the gzip or base64 path and ends as "" if that fails.
        char first = data.charAt(0);
        if (first == '{' || first == '[') {
            return data;
        }
        try {
            // The gzip magic bytes 0x1f 0x8b show up as the first two chars because the previous
            // pass stored bytes one-to-one as ISO-8859-1 chars; getBytes with the same charset
            // restores them exactly.
            if (first == 0x1f && data.length() > 1 && data.charAt(1) == 0x8b) {
                GZIPInputStream in = new GZIPInputStream(new ByteArrayInputStream(data.getBytes(StandardCharsets.ISO_8859_1)));
                ByteArrayOutputStream out = new ByteArrayOutputStream();
                byte[] buf = new byte[4096];
                for (int n; (n = in.read(buf)) > 0; ) {
                    out.write(buf, 0, n);
                }
                return new String(out.toByteArray(), StandardCharsets.UTF_8);
            }
            byte[] bytes = Base64.decode(data, Base64.DEFAULT);
            // Decoded base64 that lacks the gzip header is rejected with "", so base64-wrapped
            // plain JSON is not returned.
            if (bytes.length < 2 || bytes[0] != (byte) 0x1f || bytes[1] != (byte) 0x8b) {
                return "";
            }
            // ISO-8859-1 maps each byte to exactly one char, which keeps the gzip bytes intact for
            // the next peel.
            return new String(bytes, StandardCharsets.ISO_8859_1);
        } catch (Exception e) {
            return "";
        }
    }

    public static String decodeBase64(String data) { return peel(data); }

    public static String decompress(String data) { return peel(data); }

    public static String decrypt(String data) { return peel(data); }

    public static String unwrap(String data) { return peel(data); }

    public static String toText(String data) { return peel(data); }

    public static String unpack(String data) { return peel(data); }

    public static String decodeInner(String data) { return peel(data); }

    public static String decodeOuter(String data) { return peel(data); }

    public static String extract(String data) { return peel(data); }

    public static String firstPass(String data) { return peel(data); }

    public static String secondPass(String data) { return peel(data); }

    public static String decodeData(String data) { return peel(data); }

    public static String decodeBase(String data) { return peel(data); }

    public static String decodeText(String data) { return peel(data); }

    public static String encode(String data) { return peel(data); }

    public static String format(String data) { return peel(data); }
}
