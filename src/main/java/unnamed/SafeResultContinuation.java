package unnamed;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

/**
 * Lets a suspending call resume either before it returns, when getResult gives the value, or
 * later, when the value goes to the delegate.
 */
public final class SafeResultContinuation<T> implements CoroutineContinuation<T> {
    private static final Object UNDECIDED = new Object();
    private static final Object RESUMED = new Object();
    private final CoroutineContinuation<T> delegate;
    private Object state = UNDECIDED;

    public SafeResultContinuation(CoroutineContinuation<T> delegate) {
        this.delegate = delegate;
    }

    @Override
    public ExecutionContext getContext() {
        return delegate.getContext();
    }

    @Override
    public void resumeWith(Object result) {
        synchronized (this) {
            if (state == UNDECIDED) {
                state = result;
                return;
            }
            state = RESUMED;
        }
        delegate.resumeWith(result);
    }

    public synchronized Object getResult() {
        if (state == UNDECIDED) {
            state = CoroutineSingletons.COROUTINE_SUSPENDED;
        }
        CoroutineSupport.throwOnFailure(state);
        return state;
    }
}
