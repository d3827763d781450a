/*
 * Thread subclass whose constructor names the thread, plus static helpers that rename an existing
 * thread and return the same instance for chaining.
 */
package unnamed;

public class ThreadHelper extends Thread {

    public ThreadHelper(Runnable runnable, String name) {
        super(runnable, name);
    }

    public static <T extends Thread> T setThreadName(T thread, String name) {
        thread.setName(name);
        return thread;
    }

    /**
     * newThread, createThread and createHandlerThread only rename; none of them creates or starts
     * a thread.
     */
    public static <T extends Thread> T newThread(T thread, String name) {
        return setThreadName(thread, name);
    }

    public static <T extends Thread> T createThread(T thread, String name) {
        return setThreadName(thread, name);
    }

    public static <T extends Thread> T createHandlerThread(T thread, String name) {
        return setThreadName(thread, name);
    }
}
