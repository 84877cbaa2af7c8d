/*
 * Each click finishes the activity hosting the menu; requireHostActivity throws if the menu is not
 * attached to one.
 */
package unnamed;

import android.view.View;

import mj.clorca.jgikyid.ui.fragments.MagicalJockerMenu;

/** Closes the app's activity. */
public final class MenuFourthClickListener implements View.OnClickListener {
    private final MagicalJockerMenu menu;

    public MenuFourthClickListener(MagicalJockerMenu menu) {
        this.menu = menu;
    }

    @Override
    public void onClick(View view) {
        menu.requireHostActivity().finish();
    }
}
