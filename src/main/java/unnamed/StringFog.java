/*
 * Builds a string from the bytes with the platform default charset. The key takes no part in it.
 */
package unnamed;

public class StringFog {

    public static String decrypt(byte[] data, byte[] key) {
        return new String(data);
    }
}
