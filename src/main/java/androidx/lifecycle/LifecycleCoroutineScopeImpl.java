/*
 * Ties a coroutine scope to a ComponentLifecycle. As a LifecycleEventObserver it is told of each
 * lifecycle event, and once the lifecycle is DESTROYED it unregisters itself and cancels its
 * context's job, and with it every child job.
 */
package androidx.lifecycle;

import unnamed.ComponentLifecycle;
import unnamed.ExecutionContext;
import unnamed.Scope;

/** A coroutine scope tied to a lifecycle: its job is cancelled once the lifecycle is destroyed. */
public final class LifecycleCoroutineScopeImpl implements Scope, LifecycleEventObserver {
    public final ComponentLifecycle lifecycle;
    private final ExecutionContext context;

    public LifecycleCoroutineScopeImpl(ComponentLifecycle lifecycle, ExecutionContext context) {
        this.lifecycle = lifecycle;
        this.context = context;
    }

    @Override
    public ExecutionContext getCoroutineContext() {
        return context;
    }

    @Override
    public void onStateChanged(LifecycleOwner source, Lifecycle.Event event) {
        // DESTROYED is the lowest State, so a result at or below zero holds only in that state.
        if (lifecycle.getCurrentState().compareTo(Lifecycle.State.DESTROYED) <= 0) {
            lifecycle.removeObserver(this);
            context.job().cancel();
        }
    }
}
