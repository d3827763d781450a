/*
 * Builds executors whose threads are daemon threads named with the given prefix plus a running
 * number, so they are recognisable by name and do not keep the JVM alive.
 */
package unnamed;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.atomic.AtomicInteger;

/** Thread pools whose threads carry a given name. */
public class ThreadPoolFactory {
    public static ExecutorService createExecutor(String name) {
        // Each executor has its own counter, so two pools both named "io" each yield io-1, io-2
        // and so on.
        AtomicInteger count = new AtomicInteger();
        return Executors.newCachedThreadPool(r -> {
            Thread thread = new Thread(r, name + "-" + count.incrementAndGet());
            thread.setDaemon(true);
            return thread;
        });
    }

    /** A pool of a fixed number of named threads. */
    public static ExecutorService createThreadPool(int threads, String name) {
        AtomicInteger count = new AtomicInteger();
        // Threads are numbered in creation order, so a pool of N threads named "io" usually shows
        // io-1 to io-N.
        return Executors.newFixedThreadPool(threads, r -> {
            Thread thread = new Thread(r, name + "-" + count.incrementAndGet());
            thread.setDaemon(true);
            return thread;
        });
    }
}
