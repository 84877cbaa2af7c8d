/*
 * A suspendable block that animates one ImageView of the mini game. create copies the game, the
 * view and the delay holder onto a new completion. invokeSuspend rethrows a failed result and
 * otherwise returns whatever MagicalJockerMiniGame.animateView returns.
 */
package unnamed;

import android.widget.ImageView;

import kotlin.Unit;
import kotlin.jvm.internal.Ref;

import mj.clorca.jgikyid.ui.fragments.MagicalJockerMiniGame;

/** Lets one picture of the mini game fall, after the start delay the holder has when it starts. */
public final class JockerAnimationTask extends SuspendLambdaBase {
    private final MagicalJockerMiniGame game;
    private final ImageView view;
    private final Ref.LongRef startDelay;

    public JockerAnimationTask(MagicalJockerMiniGame game, ImageView view, Ref.LongRef startDelay,
            CoroutineContinuation<?> completion) {
        super(2, completion);
        this.game = game;
        this.view = view;
        this.startDelay = startDelay;
    }

    @Override
    public CoroutineContinuation<Unit> create(Object value, CoroutineContinuation<?> completion) {
        return (CoroutineContinuation) new JockerAnimationTask(game, view, startDelay, completion);
    }

    @Override
    public Object invokeSuspend(Object result) {
        CoroutineSupport.throwOnFailure(result);
        // The delay is read from the shared holder when the block runs, not when it is made, so a
        // change made in between is picked up.
        return MagicalJockerMiniGame.animateView(game, view, startDelay.element, this);
    }
}
