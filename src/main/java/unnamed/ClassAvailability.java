/*
 * Probes once, when the class is first initialized, whether certain classes exist on the
 * classpath, and keeps each answer in a static final flag. Later checks read these flags without
 * repeating the lookup.
 */
package unnamed;

public class ClassAvailability {
    public static final boolean classPresentA = isClassPresent(StringDecoder.decode(new byte[]{}, new byte[]{}));
    public static final boolean classPresentB = isClassPresent(StringDecoder.decode(new byte[]{}, new byte[]{}));
    public static final boolean classPresentC = isClassPresent(StringDecoder.decode(new byte[]{}, new byte[]{}));
    public static final boolean classPresentD = isClassPresent(StringDecoder.decode(new byte[]{}, new byte[]{}));
    public static final boolean classPresentE = isClassPresent(StringDecoder.decode(new byte[]{}, new byte[]{}));

    public static final boolean simpleEventBusAvailable = isClassPresent("org.simple.eventbus.EventBus");
    public static final boolean greenRobotEventBusAvailable = isClassPresent("org.greenrobot.eventbus.EventBus");

    /**
     * Class.forName also initializes a class it finds. Only ClassNotFoundException is caught, so
     * an initializer or linkage error propagates to whoever first touches these flags.
     */
    public static boolean isClassPresent(String str) {
        try {
            Class.forName(str);
            return true;
        } catch (ClassNotFoundException e) {
            return false;
        }
    }
}
