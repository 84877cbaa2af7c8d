/*
 * Stand-in for the push notification service, which no registry serves. It keeps what the app
 * hands it on this device: tasks wait in a queue until the service is started with a context,
 * and the subscription choice is recorded. Nothing is sent anywhere.
 */
package unnamed;

import android.content.Context;
import android.util.Log;

import java.util.ArrayList;
import java.util.List;

public final class PushSdk {
    public static volatile Context appContext;
    /** The subscription choice last made, or null when none was made. */
    public static volatile Boolean subscription;
    private static final List<PendingTask> queue = new ArrayList<>();

    private PushSdk() {
    }

    /** A task kept until the service has started. */
    public static final class PendingTask {
        final Runnable runnable;

        public PendingTask(Runnable runnable) {
            this.runnable = runnable;
        }
    }

    /** Starts the service and runs the tasks queued before. */
    public static void initWithContext(Context context) {
        List<PendingTask> queued;
        synchronized (queue) {
            appContext = context;
            queued = new ArrayList<>(queue);
            queue.clear();
        }
        for (PendingTask task : queued) {
            task.runnable.run();
        }
    }

    /** This stand-in asks for no privacy consent, so no action waits for one. */
    public static boolean isBlockedByConsent(String action) {
        return false;
    }

    public static boolean shouldQueueTasks() {
        return appContext == null;
    }

    /** Queues task until the service starts; once it has, runs it at once. */
    public static void addTaskToQueue(PendingTask task) {
        synchronized (queue) {
            if (appContext == null) {
                queue.add(task);
                return;
            }
        }
        task.runnable.run();
    }

    public static void log(int level, String message, Throwable throwable) {
        Log.println(level, "PushSdk", throwable == null ? message : message + '\n' + Log.getStackTraceString(throwable));
    }
}
