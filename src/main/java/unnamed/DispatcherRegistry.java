/*
 * Supplies one shared TaskDispatcher for background work. It is backed by a scheduled pool of two
 * daemon threads that run tasks either at once or after a delay.
 */
package unnamed;

import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;

/** The dispatcher for background work: a small pool of daemon threads. */
public final class DispatcherRegistry {
    public static final TaskDispatcher defaultDispatcher = new TaskDispatcher() {
        private final ScheduledExecutorService executor = Executors.newScheduledThreadPool(2, task -> {
            Thread thread = new Thread(task, "default-dispatcher");
            // Daemon threads do not keep the process's JVM alive when they are the only threads
            // left.
            thread.setDaemon(true);
            return thread;
        });

        @Override
        public void dispatch(Runnable task) {
            executor.execute(task);
        }

        @Override
        public void schedule(long delayMillis, Runnable task) {
            executor.schedule(task, delayMillis, TimeUnit.MILLISECONDS);
        }
    };

    private DispatcherRegistry() {
    }
}
