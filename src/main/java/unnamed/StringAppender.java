package unnamed;

/** Appends text to a builder and hands the builder back. */
public class StringAppender {
    public static StringBuilder appendString(StringBuilder builder, String text) {
        return builder.append(text);
    }
}
