package unnamed;

import kotlin.Unit;

import mj.clorca.jgikyid.ui.fragments.MagicalJockerMiniGame;

/** The saved state of MagicalJockerMiniGame.animateView between its suspensions. */
public final class AnimateViewContinuation extends SuspendLambdaBase {
    public int label;
    public Object result;
    public Object game;
    public Object view;
    public Object position;

    public AnimateViewContinuation(MagicalJockerMiniGame game, CoroutineContinuation<?> completion) {
        super(0, completion);
        this.game = game;
    }

    /** A suspended call is no block: there is nothing to create from it. */
    @Override
    public CoroutineContinuation<Unit> create(Object value, CoroutineContinuation<?> completion) {
        throw new UnsupportedOperationException("create is not supported for a suspended call");
    }

    @Override
    public Object invokeSuspend(Object result) {
        this.result = result;
        label |= Integer.MIN_VALUE;
        return MagicalJockerMiniGame.animateView((MagicalJockerMiniGame) game, null, 0L, this);
    }
}
