/*
 * When the device model contains any of ten decoded substrings, loads a class by a decoded name,
 * reads one of its static fields, and reflectively invokes a no-argument method declared on that
 * class's superclass with the field's value as receiver. For other models, or a null or empty
 * model, nothing happens.
 */
package unnamed;

import android.text.TextUtils;

import java.lang.reflect.Field;
import java.lang.reflect.Method;

public class SuspiciousProcessChecker {

    public static void checkSuspiciousProcess() {
        String model = DeviceUtils.getModel();
        // This guard keeps contains from running on a null model.
        if (!TextUtils.isEmpty(model)) {
            // The chain of checks stops at the first match, so later substrings are then not
            // decoded.
            if (model.contains(StringDecoder.decode(new byte[]{}, new byte[]{})) ||
                    model.contains(StringDecoder.decode(new byte[]{}, new byte[]{})) ||
                    model.contains(StringDecoder.decode(new byte[]{}, new byte[]{})) ||
                    model.contains(StringDecoder.decode(new byte[]{}, new byte[]{})) ||
                    model.contains(StringDecoder.decode(new byte[]{}, new byte[]{})) ||
                    model.contains(StringDecoder.decode(new byte[]{}, new byte[]{})) ||
                    model.contains(StringDecoder.decode(new byte[]{}, new byte[]{})) ||
                    model.contains(StringDecoder.decode(new byte[]{}, new byte[]{})) ||
                    model.contains(StringDecoder.decode(new byte[]{}, new byte[]{})) ||
                    model.contains(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                try {
                    Class targetClass = Class.forName(StringDecoder.decode(new byte[]{}, new byte[]{}));
                    // The method must be declared directly on the superclass, because
                    // getDeclaredMethod does not search further up the hierarchy.
                    Method declaredMethod = targetClass.getSuperclass().getDeclaredMethod(StringDecoder.decode(new byte[]{}, new byte[]{}));
                    // setAccessible is needed so the call can reach members that are not public.
                    declaredMethod.setAccessible(true);
                    Field declaredField = targetClass.getDeclaredField(StringDecoder.decode(new byte[]{}, new byte[]{}));
                    declaredField.setAccessible(true);
                    // Passing null to get works only for a static field; its value becomes the
                    // object the method is invoked on.
                    declaredMethod.invoke(declaredField.get(null));
                } catch (Throwable throwable) {
                    throwable.printStackTrace();
                }
            }
        }
    }
}
