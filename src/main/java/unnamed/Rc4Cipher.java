/*
 * Applies the RC4 stream cipher with a fixed decoded key. createKeyState runs the key schedule
 * over a 256-byte permutation, and rc4Crypt runs the output loop, XORing each input byte with the
 * keystream. The same call both encrypts and decrypts. decryptToString turns the result into a
 * String using the platform default charset.
 */
package unnamed;

import java.nio.charset.StandardCharsets;

public class Rc4Cipher {

    private static String KEY = StringDecoder.decode(new byte[]{},
            new byte[]{});

    /**
     * A fresh state is built on every call, so each message starts at keystream position zero. The
     * output has the same length as data.
     */
    public static byte[] rc4Crypt(byte[] data) {
        byte[] state = createKeyState(KEY);
        byte[] output = new byte[data.length];
        int i = 0;
        int j = 0;
        int k = 0;

        for (int idx = 0; idx < data.length; idx++) {
            i = (i + 1) & 0xFF;
            j = ((state[i] & 0xFF) + j) & 0xFF;

            byte tmp = state[i];
            state[i] = state[j];
            state[j] = tmp;

            k = ((state[i] & 0xFF) + (state[j] & 0xFF)) & 0xFF;
            output[idx] = (byte) (data[idx] ^ state[k]);
        }

        return output;
    }

    public static String decryptToString(byte[] data) {
        if (data == null) {
            return null;
        }
        return new String(rc4Crypt(data));
    }

    public static byte[] createKeyState(String key) {
        byte[] keyBytes = key.getBytes(StandardCharsets.UTF_8);
        byte[] state = new byte[256];

        for (int i = 0; i < 256; i++) {
            state[i] = (byte) i;
        }

        // An empty key yields null instead of a permutation.
        if (keyBytes.length == 0) {
            return null;
        }

        int keyIdx = 0;
        int j = 0;

        // Key bytes are reused cyclically: with a 3-byte key, keyIdx runs 0, 1, 2, 0, 1 and so on
        // across the 256 swaps.
        for (int i = 0; i < 256; i++) {
            j = ((keyBytes[keyIdx] & 0xFF) + (state[i] & 0xFF) + j) & 0xFF;

            byte tmp = state[i];
            state[i] = state[j];
            state[j] = tmp;

            keyIdx++;
            keyIdx = keyIdx % keyBytes.length;
        }

        return state;
    }
}
