/*
 * checkNotNull hands back a non-null reference; null throws a NullPointerException whose message
 * is the template formatted with args.
 */
package unnamed;

public final class Preconditions {
    public static <T> T checkNotNull(T reference, String template, Object... args) {
        if (reference == null) {
            throw new NullPointerException(String.format(template, args));
        }
        return reference;
    }
}
