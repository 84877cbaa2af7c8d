/*
 * A reel view that animates a spin as a chain of 40 ms slides. In each slide the main image moves
 * up out of view while the overlay rises into place, and when the overlay stops, the main image
 * snaps back showing the next symbol. The step counter decides whether to chain another slide.
 * Once the counter reaches the requested step, the reel shows its final symbol, resets its
 * counters and reports to its SpinListener. showImage records the shown index in the view tag,
 * which a listener can read back after the spin.
 */
package mj.clorca.jgikyid.ui.element;

import android.animation.Animator;
import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import kotlin.jvm.internal.Intrinsics;

import mj.clorca.jgikyid.R;

import unnamed.EncodedStrings;
import unnamed.SpinListener;

public final class MagicalJockerElements extends FrameLayout {
    public ImageView mainImage;
    public ImageView overlayImage;
    public final long duration=40L;
    /**
     * Called once when a spin ends. getListener throws if this was never set, so setListener must
     * run before the first slide finishes.
     */
    public SpinListener listener;
    /**
     * Counts the slides finished in the current spin. It is compared with the requested step after
     * each slide and reset to 0 when the spin ends.
     */
    public int step;
    public int currentIndex;

    public MagicalJockerElements(Context context, AttributeSet attrs) {
        super(context, attrs);
        Intrinsics.checkNotNullParameter(context,EncodedStrings.decode(-855199103602L));
        Intrinsics.checkNotNullParameter(attrs,EncodedStrings.decode(-876673940082L));
        LayoutInflater.from(getContext()).inflate(R.layout.view_reel, this);
        View viewById = this.getRootView().findViewById(R.id.mainImage);
        Intrinsics.checkNotNullExpressionValue(viewById,EncodedStrings.decode(-382752701042L));
        this.setMainImage((ImageView) viewById);
        View viewById2 = this.getRootView().findViewById(R.id.overlayImage);
        Intrinsics.checkNotNullExpressionValue(viewById2,EncodedStrings.decode(-601796033138L));
        this.setOverlayImage((ImageView) viewById2);
        // Before the first layout pass getHeight() is 0, so the overlay starts at offset 0.
        // animateSlide repositions it before every slide.
        getOverlayImage().setTranslationY(getHeight());
    }

    public final ImageView getMainImage() {
        ImageView imageView = mainImage;
        if(imageView!=null){return imageView;}
        Intrinsics.throwUninitializedPropertyAccessException(EncodedStrings.decode(-326918126194L));
        throw null;
    }

    public final void setMainImage(ImageView imageView) {
        Intrinsics.checkNotNullParameter(imageView,EncodedStrings.decode(-348392962674L));
        mainImage = imageView;
    }

    public final ImageView getOverlayImage() {
        ImageView imageView = overlayImage;
        if(imageView!=null){return imageView;}
        Intrinsics.throwUninitializedPropertyAccessException(EncodedStrings.decode(-266788584050L));
        throw null;
    }

    public final void setOverlayImage(ImageView imageView) {
        Intrinsics.checkNotNullParameter(imageView,EncodedStrings.decode(-292558387826L));
        overlayImage = imageView;
    }

    public final SpinListener getListener() {
        SpinListener spinListener = this.listener;
        if(spinListener!=null){return spinListener;}
        Intrinsics.throwUninitializedPropertyAccessException(EncodedStrings.decode(-206659041906L));
        throw null;

    }

    public final void setListener(SpinListener spinListener) {
        Intrinsics.checkNotNullParameter(spinListener,EncodedStrings.decode(-232428845682L));
        listener = spinListener;
    }

    public final int getStep() {
        return step;
    }

    public final void setStep(int step) {
        this.step = step;
    }

    public final int getCurrentIndex() {
        return currentIndex;
    }

    public final void setCurrentIndex(int currentIndex) {
        this.currentIndex = currentIndex;
    }


   public final void animateSlide(final int index, final int step) {
        getMainImage().animate().translationY(-getHeight()).setDuration(duration).start();

        // Starting the overlay one overlay height below its resting spot makes the move to 0 bring
        // it up into the reel as the main image leaves.
        getOverlayImage().setTranslationY(getOverlayImage().getHeight());
        getOverlayImage().animate().translationY(0)
                .setDuration(duration)
                .setListener(new Animator.AnimatorListener() {
                    @Override
                    public void onAnimationStart(Animator animator) {
                       getOverlayImage().setVisibility(View.VISIBLE);
                    }

                    @Override
                    public void onAnimationEnd(Animator animator) {
                        getOverlayImage().setVisibility(View.GONE);
                        // The main image shows the slide count modulo 4, so the symbols cycle 0,
                        // 1, 2, 3, 0 while the reel spins.
                        showImage(MagicalJockerElements.this,getMainImage(),getStep()%4);
                        getMainImage().setTranslationY(0f);
                        // The chain ends only when the counter equals the requested step, so the
                        // counter must start at or below it. Example, counter 0 and step 2: the
                        // slide ends show symbols 0, 1 and 2, and the third one finishes the spin,
                        // three slides in all. The next slide starts before the counter is raised,
                        // which works because its end callback runs later.
                        if (getStep() != step) {
                            animateSlide(index, step);
                            setStep(getStep()+1);
                        } else {
                            // The final symbol uses the raw index, while the listener gets index %
                            // 4. For index 6 the reel shows the fallback drawable, tags itself 6
                            // and reports 2.
                            setStep(0);
                            setCurrentIndex(0);
                            showImage(MagicalJockerElements.this,getMainImage(),index);
                            getListener().onSpinFinished(index % 4, step);

                        }
                    }

                    @Override
                    public void onAnimationCancel(Animator animator) {

                    }

                    @Override
                    public void onAnimationRepeat(Animator animator) {

                    }
                });
    }



    /**
     * Only 0, 1 and 2 have their own drawable. 3, negatives and values above 3 all fall back to
     * symbol_3, yet the unmodified index is stored in currentIndex and the tag.
     */
    public static final void showImage(MagicalJockerElements elements, ImageView slide, int index) {
        int resId = R.drawable.symbol_3;
        switch (index) {
            case 0:
                resId = R.drawable.symbol_0;
                break;
            case 1:
                resId = R.drawable.symbol_1;
                break;
            case 2:
                resId = R.drawable.symbol_2;
                break;
        }
        slide.setImageResource(resId);
        elements.setCurrentIndex(index);
        elements.setTag(Integer.valueOf(index));
    }
}
