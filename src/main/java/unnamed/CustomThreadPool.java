/*
 * A ThreadPoolExecutor that carries a name for its toString text and lets the constructor choose
 * whether idle core threads may end.
 */
package unnamed;

import java.util.concurrent.BlockingQueue;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

/** Named thread pool. */
public class CustomThreadPool extends ThreadPoolExecutor {
    private final String name;

    public CustomThreadPool(int corePoolSize, int maximumPoolSize, long keepAliveTime, TimeUnit unit,
                            BlockingQueue<Runnable> workQueue, ThreadFactory threadFactory, String name, boolean allowCoreThreadTimeOut) {
        super(corePoolSize, maximumPoolSize, keepAliveTime, unit, workQueue, threadFactory);
        this.name = name;
        // With true, core threads also end after keepAliveTime idle, and ThreadPoolExecutor throws
        // IllegalArgumentException here when keepAliveTime is zero.
        allowCoreThreadTimeOut(allowCoreThreadTimeOut);
    }

    @Override
    public String toString() {
        return name + " " + super.toString();
    }
}
