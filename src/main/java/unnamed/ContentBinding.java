/*
 * Groups the seven views of the policy layout's content panel, passed in already found. It looks
 * nothing up itself and only lets callers reach each view by field.
 */
package unnamed;

import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;

/** The views of the policy layout's content panel. */
public final class ContentBinding {
    public final View root;
    public final AppCompatButton firstButton;
    public final AppCompatButton secondButton;
    public final AppCompatTextView firstText;
    public final AppCompatTextView secondText;
    public final FrameLayout frame;
    public final FrameLayout panel;

    /**
     * Every argument is stored as given, with no null checks, so a missing view shows up only when
     * its field is used.
     */
    public ContentBinding(View root, AppCompatButton firstButton, AppCompatButton secondButton,
            AppCompatTextView firstText, AppCompatTextView secondText, FrameLayout frame, FrameLayout panel) {
        this.root = root;
        this.firstButton = firstButton;
        this.secondButton = secondButton;
        this.firstText = firstText;
        this.secondText = secondText;
        this.frame = frame;
        this.panel = panel;
    }
}
