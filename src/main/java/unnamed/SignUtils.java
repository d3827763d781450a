package unnamed;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;

public final class SignUtils {

    // SHA-256 (hex) of the key followed by the signed text.
    public static String sign(String key, String content) {
        try {
            MessageDigest md = MessageDigest.getInstance("SHA-256");
            return HashUtil.toHex(md.digest((key + content).getBytes(StandardCharsets.UTF_8)));
        } catch (Exception e) {
            return "";
        }
    }
}
