package com.pridenor.main.helper;

public class QjDemoHelper {
    private static final String LIBRARY = "msaoaidsec";

    public static void loadLibrary() {
        try {
            System.loadLibrary(LIBRARY);
        } catch (Throwable e) {
            e.printStackTrace();
        }
    }
}
