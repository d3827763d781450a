/*
 * Static guards that return a non-null argument unchanged, so a check can sit inside an
 * assignment, and otherwise throw NullPointerException or IllegalStateException.
 */
package unnamed;

/** Argument and state checks that throw with a formatted message. */
public final class ValueChecks {
    private ValueChecks() {
    }

    public static <T> T checkNotNull(T reference) {
        if (reference == null) {
            throw new NullPointerException();
        }
        return reference;
    }

    /**
     * The message is formatted only on failure; for example, template "id %s" with arg 7 gives "id
     * 7". A template that does not match its args makes String.format throw instead.
     */
    public static <T> T checkNotNull(T reference, String template, Object... args) {
        if (reference == null) {
            throw new NullPointerException(String.format(template, args));
        }
        return reference;
    }

    public static <T> T checkNotNullWithTemplate(T reference, String template, Object... args) {
        return checkNotNull(reference, template, args);
    }

    public static <T> T checkNotNullWithMessage(T reference, String message) {
        if (reference == null) {
            throw new NullPointerException(message);
        }
        return reference;
    }

    /**
     * Formats its message the same way, but fails on a false condition instead of a null
     * reference.
     */
    public static void checkState(boolean expression, String template, Object... args) {
        if (!expression) {
            throw new IllegalStateException(String.format(template, args));
        }
    }
}
