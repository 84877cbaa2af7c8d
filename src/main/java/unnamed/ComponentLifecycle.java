/*
 * Wraps another Lifecycle and forwards observer registration and state queries to it unchanged. It
 * adds scopeRef, a slot for a scope object tied to this lifecycle.
 */
package unnamed;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;

import java.util.concurrent.atomic.AtomicReference;

/** A lifecycle, with a place for the coroutine scope that lives as long as it. */
public final class ComponentLifecycle extends Lifecycle {
    /**
     * Starts null. Being atomic, it can be filled with compareAndSet so that racing callers agree
     * on one scope.
     */
    public final AtomicReference<Object> scopeRef = new AtomicReference<>();
    private final Lifecycle lifecycle;

    public ComponentLifecycle(Lifecycle lifecycle) {
        this.lifecycle = lifecycle;
    }

    @Override
    public void addObserver(LifecycleObserver observer) {
        lifecycle.addObserver(observer);
    }

    @Override
    public void removeObserver(LifecycleObserver observer) {
        lifecycle.removeObserver(observer);
    }

    @Override
    public State getCurrentState() {
        return lifecycle.getCurrentState();
    }
}
