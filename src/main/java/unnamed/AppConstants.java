package unnamed;

public class AppConstants {

    // The first commit gives no hint of what this sets up; it is kept as the call point.
    public static void initialize() {
    }
}
