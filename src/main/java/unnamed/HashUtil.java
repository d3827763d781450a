/*
 * Hashes a string's UTF-8 bytes with a MessageDigest algorithm looked up by name and renders the
 * digest as lowercase hex.
 */
package unnamed;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

public class HashUtil {

    public static String toHex(byte[] bytes) {
        StringBuffer hs = new StringBuffer();
        String stmp;
        for (int n = 0; n < bytes.length; n++) {
            // Masking with 0xFF turns a negative byte such as -1 into "ff" instead of a
            // sign-extended "ffffffff".
            stmp = Integer.toHexString(bytes[n] & 0XFF);

            // Values below 16 give a single hex digit, so a prefix string is appended before them.
            if (stmp.length() == 1) {
                hs.append(StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            hs.append(stmp);
        }
        return hs.toString();
    }

    public static String digestHex(String str) {
        String result = "";
        try {
            MessageDigest md = MessageDigest.getInstance(StringDecoder.decode(new byte[]{}, new byte[]{}));
            md.update(str.getBytes(StandardCharsets.UTF_8));
            result = toHex(md.digest());
        } catch (NoSuchAlgorithmException e) {
            e.printStackTrace();
        }
        // Returns an empty string when the algorithm is not available.
        return result;
    }
}
