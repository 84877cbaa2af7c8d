/*
 * A suspendable block that calls PushSdk.initWithContext with the application context and then
 * finishes at once, without suspending.
 */
package unnamed;

import android.content.Context;

import kotlin.Unit;

import mj.clorca.jgikyid.ui.fragments.MagicalJockerPrivacyPolicy;

/** Starts the push service with the application context, which runs the tasks queued for it. */
public final class PolicyBackgroundTask extends SuspendLambdaBase {
    private final Context appContext;

    public PolicyBackgroundTask(MagicalJockerPrivacyPolicy policy, CoroutineContinuation<?> completion) {
        // The application context is taken here, so the fragment must be attached at construction,
        // since requireContext throws otherwise. The block keeps no reference to the fragment.
        this(policy.requireContext().getApplicationContext(), completion);
    }

    private PolicyBackgroundTask(Context appContext, CoroutineContinuation<?> completion) {
        super(2, completion);
        this.appContext = appContext;
    }

    @Override
    public CoroutineContinuation<Unit> create(Object value, CoroutineContinuation<?> completion) {
        return (CoroutineContinuation) new PolicyBackgroundTask(appContext, completion);
    }

    @Override
    public Object invokeSuspend(Object result) {
        // A failed resume result is rethrown before any work is done.
        CoroutineSupport.throwOnFailure(result);
        PushSdk.initWithContext(appContext);
        return Unit.INSTANCE;
    }
}
