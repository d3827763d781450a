/*
 * Holds the app's channel name and id as mutable statics, empty until they are assigned.
 */
package unnamed;

public class AppChannel {

    public static String channel = "";

    public static String channelId = "";
}
