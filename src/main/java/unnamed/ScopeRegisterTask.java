package unnamed;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleCoroutineScopeImpl;

import kotlin.Unit;

/** Ties a lifecycle scope to its lifecycle, or cancels it when the lifecycle has already ended. */
public final class ScopeRegisterTask extends SuspendLambdaBase {
    private final LifecycleCoroutineScopeImpl scope;

    public ScopeRegisterTask(LifecycleCoroutineScopeImpl scope, CoroutineContinuation<?> completion) {
        super(2, completion);
        this.scope = scope;
    }

    @Override
    public CoroutineContinuation<Unit> create(Object value, CoroutineContinuation<?> completion) {
        return (CoroutineContinuation) new ScopeRegisterTask(scope, completion);
    }

    @Override
    public Object invokeSuspend(Object result) {
        CoroutineSupport.throwOnFailure(result);
        if (scope.lifecycle.getCurrentState().isAtLeast(Lifecycle.State.INITIALIZED)) {
            scope.lifecycle.addObserver(scope);
        } else {
            scope.getCoroutineContext().job().cancel();
        }
        return Unit.INSTANCE;
    }
}
