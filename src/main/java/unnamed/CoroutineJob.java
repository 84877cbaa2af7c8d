/*
 * A cancellable job that is also an ExecutionContext, with itself as the job and no dispatcher. A
 * job made with a parent registers with it, so cancelling a root job cascades down the whole tree.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

/** A cancellable piece of work; cancelling it cancels its children too. */
public class CoroutineJob extends ExecutionContext {
    private final List<CoroutineJob> children = new ArrayList<>();
    private boolean cancelled;

    public CoroutineJob(CoroutineJob parent) {
        super(null, null);
        if (parent != null) {
            parent.attach(this);
        }
    }

    @Override
    public CoroutineJob job() {
        return this;
    }

    public synchronized boolean isCancelled() {
        return cancelled;
    }

    public void cancel() {
        List<CoroutineJob> toCancel;
        synchronized (this) {
            cancelled = true;
            // Children are copied and cleared under the lock and cancelled outside it, so no
            // child's cancel runs while this lock is held.
            toCancel = new ArrayList<>(children);
            children.clear();
        }
        for (CoroutineJob child : toCancel) {
            child.cancel();
        }
    }

    private void attach(CoroutineJob child) {
        synchronized (this) {
            if (!cancelled) {
                children.add(child);
                return;
            }
        }
        // A child attached after cancellation is cancelled at once instead of being kept.
        child.cancel();
    }
}
