/*
 * Two mutable static flags shared across the app, both false at start.
 */
package unnamed;

public final class AppState {
    public static boolean requesting = false;
    public static boolean clickDialogSetting = false;
}
