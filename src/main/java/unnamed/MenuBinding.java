/*
 * Finds the menu layout's four buttons by id, once per bind call, from the root passed in, and
 * keeps them with the root in final fields.
 */
package unnamed;

import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;

import mj.clorca.jgikyid.R;

/** The views of the menu's layout. */
public final class MenuBinding {
    public final FrameLayout root;
    public final Button firstButton;
    public final Button secondButton;
    public final Button thirdButton;
    public final Button fourthButton;

    private MenuBinding(View root) {
        // Throws ClassCastException if the layout's root is not a FrameLayout; an id the layout
        // lacks leaves its field null.
        this.root = (FrameLayout) root;
        firstButton = root.findViewById(R.id.first_button);
        secondButton = root.findViewById(R.id.second_button);
        thirdButton = root.findViewById(R.id.third_button);
        fourthButton = root.findViewById(R.id.fourth_button);
    }

    public static MenuBinding bind(View root) {
        return new MenuBinding(root);
    }
}
