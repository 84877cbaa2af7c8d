package unnamed;

import kotlin.Unit;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

/**
 * A coroutine step machine: invokeSuspend runs it up to its next suspension, and a finished
 * result, or the failure it threw, goes on to the completion.
 */
public abstract class SuspendLambdaBase implements CoroutineContinuation<Object> {
    private final CoroutineContinuation<Object> completion;

    /** arity is the number of the block's arguments, which this runtime does not need. */
    @SuppressWarnings("unchecked")
    protected SuspendLambdaBase(int arity, CoroutineContinuation<?> completion) {
        this.completion = (CoroutineContinuation<Object>) completion;
    }

    public abstract Object invokeSuspend(Object result);

    /** A new instance of this block that completes the given continuation. */
    public abstract CoroutineContinuation<Unit> create(Object value, CoroutineContinuation<?> completion);

    @Override
    public ExecutionContext getContext() {
        return completion.getContext();
    }

    @Override
    public void resumeWith(Object result) {
        Object outcome;
        try {
            outcome = invokeSuspend(result);
            if (outcome == CoroutineSingletons.COROUTINE_SUSPENDED) {
                return;
            }
        } catch (RuntimeException | Error e) {
            outcome = CoroutineSupport.failure(e);
        }
        completion.resumeWith(outcome);
    }
}
