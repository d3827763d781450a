/*
 * Maps manufacturer and model strings to category labels through ordered substring checks against
 * StringDecoder values.
 */
package unnamed;

import androidx.annotation.NonNull;

public class VendorClassifier {

    /**
     * 根据厂商信息分类
     * @param manufacturer 制造商名称
     */
    public static String classifyVendor(@NonNull String manufacturer) {
        // The checks run in order and contains is case-sensitive, so the first matching substring
        // decides the label; when nothing matches, an empty string is returned.
        if (manufacturer.contains(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
            return StringDecoder.decode(new byte[]{}, new byte[]{});
        }
        else if (manufacturer.contains(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
            return StringDecoder.decode(new byte[]{}, new byte[]{});
        }
        // 未知厂商
        else {
            return "";
        }
    }

    /**
     * 根据设备信息分类
     * @param model 型号名称
     */
    public static String classifyModel(@NonNull String model) {
        // The model checks follow the same first-match rule; @NonNull is only an annotation, so
        // passing null still throws NullPointerException at contains.
        if (model.contains(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
            return StringDecoder.decode(new byte[]{}, new byte[]{});
        }
        else if (model.contains(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
            return StringDecoder.decode(new byte[]{}, new byte[]{});
        }
        // 未知型号
        else {
            return "";
        }
    }
}
