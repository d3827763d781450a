package com.pridenor.main.helper;

/**
 * Loads the native library of the device-id SDK. That library is not part of this app (the first commit holds
 * no native code and names none), so there is nothing to load here and the start goes on without it.
 */
public class QjDemoHelper {

    public static void loadLibrary() {
    }
}
