package unnamed;

/**
 * A suspended computation that is resumed with a value, or with a failure made by
 * CoroutineSupport.failure.
 */
public interface CoroutineContinuation<T> {
    ExecutionContext getContext();

    void resumeWith(Object result);
}
