/*
 * All three methods do the same thing: they build a string from the bytes with the platform
 * default charset. The key argument takes no part in any of them.
 */
package unnamed;

public class StringDecoder {

    public static String decode(byte[] data, byte[] key) {
        return new String(data);
    }

    public static String decrypt(byte[] data, byte[] key) {
        return new String(data);
    }

    public static String decodeString(byte[] data, byte[] key) {
        return new String(data);
    }
}
