/*
 * Runs a falling-image mini game inside a fragment. onViewCreated loads the saved score, gathers
 * four image views and launches one coroutine task per view, spacing their start delays 2000 ms
 * apart. Each task drives animateView, a suspending state machine. It waits, then drops its image
 * from y = -200 in 2-pixel steps, one every 3 ms, attaching a click listener that shares the
 * image's position holder. An image that reaches y = 2000 untouched restarts at the top with a new
 * x and picture, and costs 100 points. The new score is shown and written to default shared
 * preferences under the key read at start.
 */
package mj.clorca.jgikyid.ui.fragments;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.Toast;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.LifecycleCoroutineScopeImpl;

import java.util.Objects;

import kotlin.Unit;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref;
import kotlin.random.Random;

import mj.clorca.jgikyid.R;

import unnamed.AnimateViewContinuation;
import unnamed.BaseFragment;
import unnamed.ComponentLifecycle;
import unnamed.CoroutineContinuation;
import unnamed.CoroutineJob;
import unnamed.CoroutineSupport;
import unnamed.DispatcherRegistry;
import unnamed.EncodedStrings;
import unnamed.ExecutionContext;
import unnamed.JockerAnimationTask;
import unnamed.JockerClickListener;
import unnamed.MainDispatcherHolder;
import unnamed.MainThreadDispatcher;
import unnamed.MiniGameBinding;
import unnamed.ScopeRegisterTask;
import unnamed.SupervisorCoroutineJob;
import unnamed.TaskDispatcher;

/**
 * Fragment that owns all game state; animateView is static and receives the fragment as its first
 * argument, reading and writing these public fields through it.
 */
public final class MagicalJockerMiniGame extends BaseFragment {
    public static final int INITIAL_STATE = 0;
    /**
     * Current points: starts from the stored value, 5000 when none is stored, and drops by 100 for
     * each image that falls off the bottom, each drop being saved back.
     */
    public int score;
    /**
     * The four falling image views, filled once in onViewCreated in jockerImage1 to jockerImage4
     * order.
     */
    public ImageView[] gameViews;
    /**
     * Four drawable ids; animateView picks an index with nextInt(0, 4), that is 0 to 3, so the
     * array must keep at least four entries. Null until onViewCreated sets it, and animateView
     * throws if it reads it first.
     */
    public Integer[] backgroundResources;
    public MiniGameBinding binding;
    public int tickCount;
    /**
     * Checked by animateView after setup and after each fall step; once false, the function
     * returns Unit instead of suspending again.
     */
    public boolean running = true;

    /**
     * Suspending body of one image's animation, written as a resumable state machine. The locals
     * game, view and position are saved into the continuation before every delay so the matching
     * branch can restore them on resume. Returns COROUTINE_SUSPENDED while waiting and Unit once
     * running is false.
     */
    public static final Object animateView(MagicalJockerMiniGame magicalJockerMiniGame,
            ImageView imageView, long millis, CoroutineContinuation completion) {
        MagicalJockerMiniGame game = magicalJockerMiniGame;
        Objects.requireNonNull(magicalJockerMiniGame);
        AnimateViewContinuation continuation;
        reuse: {
            // a set sign bit marks a continuation that is being resumed
            if (completion instanceof AnimateViewContinuation) {
                continuation = (AnimateViewContinuation) completion;
                int state = continuation.label;
                if ((state & Integer.MIN_VALUE) != 0) {
                    // Clearing the flag leaves the plain state number, for example MIN_VALUE + 2
                    // becomes 2.
                    continuation.label = state - Integer.MIN_VALUE;
                    break reuse;
                }
            }
            continuation = new AnimateViewContinuation(magicalJockerMiniGame, completion);
        }
        // result holds what the resume delivered; each branch calls throwOnFailure on it first, so
        // a failed delay ends the animation with that exception.
        Object result = continuation.result;
        Object suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        int label = continuation.label;
        Ref.FloatRef position;
        ImageView view;
        // label 0: initial delay, label 1: after the initial delay, label 2: inside the falling loop
        resume: {
            if (label != 0) {
                if (label != 1) {
                    if (label != 2) {
                        // A label other than 0, 1 or 2 is never stored by this method, so resuming
                        // with one throws.
                        throw new IllegalStateException(EncodedStrings.decode(-5240360712818L));
                    }
                    // State 2: restore the falling image's locals and jump straight into the loop,
                    // skipping the setup.
                    position = (Ref.FloatRef) continuation.position;
                    view = (ImageView) continuation.view;
                    game = (MagicalJockerMiniGame) continuation.game;
                    CoroutineSupport.throwOnFailure(result);
                    break resume;
                }
                // State 1: the start delay has passed; restore locals and fall through to the
                // setup below.
                view = (ImageView) continuation.view;
                game = (MagicalJockerMiniGame) continuation.game;
                CoroutineSupport.throwOnFailure(result);
            } else {
                CoroutineSupport.throwOnFailure(result);
                continuation.game = magicalJockerMiniGame;
                view = imageView;
                continuation.view = imageView;
                // The label is set before delay so that, if delay suspends, the resume enters the
                // state 1 branch.
                continuation.label = 1;
                if (CoroutineSupport.delay(millis, continuation) == suspended) {
                    return suspended;
                }
            }
            // Setup for the first drop: show the image with a random picture at a random x from 0
            // to 999, placed 200 pixels above the top.
            view.setVisibility(View.VISIBLE);
            Integer[] resources = game.backgroundResources;
            if (resources == null) {
                Intrinsics.throwUninitializedProperty(EncodedStrings.decode(-5068562020978L));
                throw null;
            }
            Random.Default random = Random.Default;
            view.setBackgroundResource(resources[random.nextInt(0, 4)]);
            // The position lives in a Ref holder, and the same object is passed to each click
            // listener, so writes by either side are seen by the other.
            position = new Ref.FloatRef();
            position.element = -200.0F;
            float x = random.nextInt(0, 1000);
            view.setY(position.element);
            view.setX(x);
            if (!game.running) {
                return Unit.INSTANCE;
            }
            continuation.game = game;
            continuation.view = view;
            continuation.position = position;
            continuation.label = 2;
            // This 3 ms pause is the frame step; the loop below runs one step per resume.
            if (CoroutineSupport.delay(3L, continuation) == suspended) {
                return suspended;
            }
        }
        while (true) {
            // Moves down 2 pixels per step; from -200 it takes 1100 steps, at least 3.3 seconds of
            // delays, to reach 2000.
            view.setY(position.element += 2.0F);
            // A new listener is attached on every step, each given the game, the view and the
            // shared position holder.
            view.setOnClickListener(new JockerClickListener(game, view, position));
            // the image reached the bottom without being tapped
            if (position.element == 2000.0F) {
                // The test above is exact equality: starting at -200 and adding 2 stays on even
                // whole numbers, which land on 2000 exactly, but a position set to a value off
                // that grid would pass 2000 without triggering this branch.
                Random.Default random = Random.Default;
                view.setX(random.nextInt(0, 1000));
                position.element = -200.0F;
                Integer[] resources = game.backgroundResources;
                if (resources == null) {
                    Intrinsics.throwUninitializedProperty(EncodedStrings.decode(-5124396595826L));
                    throw null;
                }
                view.setBackgroundResource(resources[random.nextInt(0, 4)]);
                // Each miss costs 100 points; nothing here bounds the score, so it can go below
                // zero.
                game.score -= 100;
                Toast.makeText(game.getContext(), EncodedStrings.decode(-5180231170674L), Toast.LENGTH_SHORT).show();
                MiniGameBinding gameBinding = game.binding;
                if (gameBinding == null) {
                    Intrinsics.throwUninitializedProperty(EncodedStrings.decode(-5231770778226L));
                    throw null;
                }
                gameBinding.scoreText.setText(String.valueOf(game.score));
                Context context = game.getContext();
                int currentScore = game.score;
                // Saved with apply under the same key onViewCreated reads, so the reduced score is
                // what the next view starts from.
                PreferenceManager.getDefaultSharedPreferences(context).edit()
                        .putInt(EncodedStrings.decode(-500611698L), currentScore).apply();
            }
            // When running is false the loop exits and the function completes with Unit rather
            // than scheduling another step.
            if (!game.running) {
                break;
            }
            continuation.game = game;
            continuation.view = view;
            continuation.position = position;
            continuation.label = 2;
            if (CoroutineSupport.delay(3L, continuation) == suspended) {
                return suspended;
            }
        }
        return Unit.INSTANCE;
    }

    @Override
    public View onCreateView(final LayoutInflater layoutInflater, final ViewGroup parent,
            final Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(layoutInflater, EncodedStrings.decode(-4613295487602L));
        // Inflates the game layout without attaching it (null parent, false), keeps the binding
        // and returns its root as the fragment's view; the layoutInflater argument is only
        // null-checked, while the fragment's own inflater does the work.
        MiniGameBinding inflated = MiniGameBinding.bind(getLayoutInflater().inflate(R.layout.fragment_mini_game, null, false));
        Intrinsics.checkNotNullExpressionValue(inflated, EncodedStrings.decode(-4651950193266L));
        this.binding = inflated;
        if (inflated != null) {
            ConstraintLayout root = inflated.root;
            Intrinsics.checkNotNullExpressionValue(root, EncodedStrings.decode(-4763619342962L));
            return root;
        } else {
            Intrinsics.throwUninitializedProperty(EncodedStrings.decode(-4755029408370L));
            throw null;
        }
    }

    @Override
    @SuppressLint("SourceLockedOrientationActivity")
    public void onViewCreated(final View view, final Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, EncodedStrings.decode(-4793684114034L));
        // Rebinds to the view actually created, replacing the binding set in onCreateView.
        MiniGameBinding bound = MiniGameBinding.bind(view);
        Intrinsics.checkNotNullExpressionValue(bound, EncodedStrings.decode(-4815158950514L));
        this.binding = bound;
        // Locks the host activity to portrait; skipped when the fragment has no activity.
        final Activity activity = getActivity();
        if (activity != null) {
            activity.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        }
        // Loads the saved score, 5000 when nothing is stored yet.
        int score = PreferenceManager.getDefaultSharedPreferences(getContext())
                .getInt(EncodedStrings.decode(-500611698L), 5000);
        this.score = score;
        MiniGameBinding binding = this.binding;
        if (binding != null) {
            binding.scoreText.setText(String.valueOf(score));

            // Collects the four images in layout order; each nested branch throws if the binding
            // field is null.
            ImageView[] views = new ImageView[4];
            MiniGameBinding binding2 = this.binding;
            if (binding2 != null) {
                ImageView firstImage = binding2.jockerImage1;
                Intrinsics.checkNotNullExpressionValue(firstImage, EncodedStrings.decode(-4879583459954L));
                views[0] = firstImage;
                MiniGameBinding binding3 = this.binding;
                if (binding3 != null) {
                    ImageView secondImage = binding3.jockerImage2;
                    Intrinsics.checkNotNullExpressionValue(secondImage, EncodedStrings.decode(-4926828100210L));
                    views[1] = secondImage;
                    MiniGameBinding binding4 = this.binding;
                    if (binding4 != null) {
                        ImageView thirdImage = binding4.jockerImage3;
                        Intrinsics.checkNotNullExpressionValue(thirdImage, EncodedStrings.decode(-4974072740466L));
                        views[2] = thirdImage;
                        MiniGameBinding binding5 = this.binding;
                        if (binding5 != null) {
                            ImageView fourthImage = binding5.jockerImage4;
                            Intrinsics.checkNotNullExpressionValue(fourthImage, EncodedStrings.decode(-5021317380722L));
                            views[3] = fourthImage;
                            this.gameViews = views;
                            this.backgroundResources = new Integer[] { R.drawable.jocker_1, R.drawable.jocker_2, R.drawable.jocker_3,
                                    R.drawable.jocker_4 };
                            // Shared start-delay holder, raised by 2000 after each launch, so it
                            // holds 2000, 4000, 6000 and 8000 ms at the four launches; the same
                            // object goes to every task.
                            Ref.LongRef startDelay = new Ref.LongRef();
                            startDelay.element = 2000L;
                            ImageView[] imageViewArr = this.gameViews;
                            if (imageViewArr != null) {
                                // One coroutine per image, all launched in the view's
                                // lifecycle scope, so they end when this view is destroyed.
                                for (final ImageView imageView : imageViewArr) {
                                    Intrinsics.checkParameterIsNotNull(this, "$this$lifecycleScope");
                                    // Uses the view lifecycle, not the fragment's, so the scope is
                                    // tied to this view.
                                    final ComponentLifecycle lifecycle = getViewLifecycle();
                                    Intrinsics.checkExpressionValueIsNotNull(lifecycle, "lifecycle");
                                    Intrinsics.checkParameterIsNotNull(lifecycle, "$this$coroutineScope");
                                    LifecycleCoroutineScopeImpl scope;
                                    // reuse the lifecycle's scope, creating and registering it on first use
                                    while (true) {
                                        // Fast path: a scope already stored on the lifecycle is
                                        // reused.
                                        scope = (LifecycleCoroutineScopeImpl) lifecycle.scopeRef.get();
                                        if (scope != null) {
                                            break;
                                        }
                                        CoroutineJob job = new SupervisorCoroutineJob(null);
                                        TaskDispatcher defaultDispatcher = DispatcherRegistry.defaultDispatcher;
                                        MainThreadDispatcher mainDispatcher = MainDispatcherHolder.dispatcher;
                                        // Otherwise build a scope from a new supervisor job
                                        // combined with the main dispatcher's immediate variant.
                                        ExecutionContext context = job.plus(mainDispatcher.getImmediate());
                                        scope = new LifecycleCoroutineScopeImpl(lifecycle, context);
                                        // compareAndSet stores the scope only if none was stored
                                        // in the meantime; a caller that loses the race loops and
                                        // reads the stored scope instead, so the lifecycle keeps
                                        // one scope and only the winner launches
                                        // ScopeRegisterTask.
                                        if (lifecycle.scopeRef.compareAndSet(null, scope)) {
                                            CoroutineSupport.launch(scope, mainDispatcher.getImmediate(), null,
                                                    new ScopeRegisterTask(scope, null), 2, null);
                                            break;
                                        }
                                    }
                                    // Starts this image's animation task in the shared scope,
                                    // handing it the fragment, the image and the delay holder.
                                    CoroutineSupport.launch(scope, null, null,
                                            new JockerAnimationTask(this, imageView, startDelay, null), 3, null);

                                    startDelay.element += 2000L;
                                }
                            } else {
                                Intrinsics.throwUninitializedProperty(EncodedStrings.decode(-5059972086386L));
                                throw null;
                            }
                        } else {
                            Intrinsics.throwUninitializedProperty(EncodedStrings.decode(-5012727446130L));
                            throw null;
                        }
                    } else {
                        Intrinsics.throwUninitializedProperty(EncodedStrings.decode(-4965482805874L));
                        throw null;
                    }
                } else {
                    Intrinsics.throwUninitializedProperty(EncodedStrings.decode(-4918238165618L));
                    throw null;
                }
            } else {
                Intrinsics.throwUninitializedProperty(EncodedStrings.decode(-4870993525362L));
                throw null;
            }
        } else {
            Intrinsics.throwUninitializedProperty(EncodedStrings.decode(-4862403590770L));
            throw null;
        }
    }
}
