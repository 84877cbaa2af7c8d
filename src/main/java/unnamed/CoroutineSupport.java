package unnamed;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicInteger;

import kotlin.Unit;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

/** Starts coroutines, waits for them and suspends them for a while. */
public final class CoroutineSupport {
    private CoroutineSupport() {
    }

    /** A failure that a coroutine finished or was resumed with. */
    private static final class Failure {
        final Throwable exception;

        Failure(Throwable exception) {
            this.exception = exception;
        }
    }

    static Object failure(Throwable exception) {
        return new Failure(exception);
    }

    public static void throwOnFailure(Object result) {
        if (result instanceof Failure) {
            Throwable exception = ((Failure) result).exception;
            if (exception instanceof Error) {
                throw (Error) exception;
            }
            throw (RuntimeException) exception;
        }
    }

    /**
     * Starts block in scope. Bit 0 of mask: context is left out and the scope's own is used;
     * otherwise context is added to it. start is always the default start.
     */
    public static CoroutineJob launch(Scope scope, ExecutionContext context, Object start,
            SuspendLambdaBase block, int mask, Object unused) {
        return start(scope, (mask & 1) != 0 ? null : context, block, false);
    }

    /** As launch, for a block whose result is awaited. */
    public static DeferredResult async(Scope scope, ExecutionContext context, Object start,
            SuspendLambdaBase block, int mask, Object unused) {
        return start(scope, (mask & 1) != 0 ? null : context, block, true);
    }

    private static DeferredResult<Object> start(Scope scope, ExecutionContext context, SuspendLambdaBase block,
            boolean awaited) {
        ExecutionContext parent = scope.getCoroutineContext();
        DeferredResult<Object> coroutine = new DeferredResult<>(context == null ? parent : parent.plus(context), awaited);
        CoroutineContinuation<Unit> first = block.create(scope, coroutine);
        coroutine.getContext().dispatcher().dispatchIfNeeded(() -> {
            if (!coroutine.isCancelled()) {
                first.resumeWith(Unit.INSTANCE);
            }
        });
        return coroutine;
    }

    /** Suspends until every deferred has finished; the result is the list of their results. */
    public static Object awaitAll(DeferredResult[] deferreds, CoroutineContinuation continuation) {
        SafeResultContinuation<Object> safe = new SafeResultContinuation<>(intercepted(continuation));
        AtomicInteger left = new AtomicInteger(deferreds.length);
        for (DeferredResult deferred : deferreds) {
            deferred.invokeOnCompletion(() -> {
                if (left.decrementAndGet() == 0) {
                    safe.resumeWith(results(deferreds));
                }
            });
        }
        return safe.getResult();
    }

    private static Object results(DeferredResult[] deferreds) {
        List<Object> results = new ArrayList<>();
        for (DeferredResult deferred : deferreds) {
            Object result = deferred.getCompleted();
            if (result instanceof Failure) {
                return result;
            }
            results.add(result);
        }
        return results;
    }

    /** A continuation that resumes the given one through its context's dispatcher. */
    public static <T> CoroutineContinuation<T> intercepted(CoroutineContinuation<T> continuation) {
        return new CoroutineContinuation<T>() {
            @Override
            public ExecutionContext getContext() {
                return continuation.getContext();
            }

            @Override
            public void resumeWith(Object result) {
                continuation.getContext().dispatcher().dispatchIfNeeded(() -> continuation.resumeWith(result));
            }
        };
    }

    /**
     * Resumes continuation after millis on its dispatcher, unless its job has been cancelled by
     * then.
     */
    public static Object delay(long millis, CoroutineContinuation continuation) {
        ExecutionContext context = continuation.getContext();
        context.dispatcher().schedule(millis, () -> {
            CoroutineJob job = context.job();
            if (job == null || !job.isCancelled()) {
                continuation.resumeWith(Unit.INSTANCE);
            }
        });
        return CoroutineSingletons.COROUTINE_SUSPENDED;
    }
}
