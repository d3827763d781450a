/*
 * First turns each \" into ", then drops one pair of outer quotes, so "{\"k\":1}" becomes {"k":1}.
 */
package unnamed;

public class StringHelper {

    public static String normalize(String json) {
        String text = json.replace("\\\"", "\"");
        // The length check keeps a lone " as it is, instead of stripping it to nothing.
        if (text.length() > 1 && text.startsWith("\"") && text.endsWith("\"")) {
            text = text.substring(1, text.length() - 1);
        }
        return text;
    }
}
