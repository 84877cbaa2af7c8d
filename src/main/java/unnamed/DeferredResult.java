package unnamed;

import java.util.ArrayList;
import java.util.List;

/** A launched coroutine: its job, and the result it finished with. */
public class DeferredResult<T> extends CoroutineJob implements CoroutineContinuation<T> {
    private static final Object NOT_DONE = new Object();
    private final ExecutionContext context;
    private final boolean awaited;
    private final List<Runnable> completionHandlers = new ArrayList<>();
    private Object result = NOT_DONE;

    /** A failure of a coroutine whose result nobody awaits is thrown where it finishes. */
    DeferredResult(ExecutionContext parentContext, boolean awaited) {
        super(parentContext.job());
        this.context = parentContext.plus(this);
        this.awaited = awaited;
    }

    @Override
    public ExecutionContext getContext() {
        return context;
    }

    @Override
    public void resumeWith(Object outcome) {
        List<Runnable> handlers;
        synchronized (this) {
            result = outcome;
            handlers = new ArrayList<>(completionHandlers);
            completionHandlers.clear();
        }
        for (Runnable handler : handlers) {
            handler.run();
        }
        if (!awaited) {
            CoroutineSupport.throwOnFailure(outcome);
        }
    }

    /** Runs handler once the coroutine has finished, at once if it has. */
    void invokeOnCompletion(Runnable handler) {
        synchronized (this) {
            if (result == NOT_DONE) {
                completionHandlers.add(handler);
                return;
            }
        }
        handler.run();
    }

    synchronized Object getCompleted() {
        return result;
    }
}
