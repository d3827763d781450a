/*
 * Runs submitted tasks on one shared executor, which ThreadPoolFactory creates once when the class
 * loads.
 */
package unnamed;

import java.util.concurrent.ExecutorService;

public class BackgroundExecutor {
    public static final ExecutorService executor =
        ThreadPoolFactory.createExecutor(
            StringDecoder.decode(new byte[]{}, new byte[]{}));

    public static void runOnBackground(Runnable task) {
        executor.execute(task);
    }
}
