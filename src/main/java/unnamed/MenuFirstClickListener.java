/*
 * Each click asks the navigation controller hosting the menu to go to the slot game destination;
 * the menu reference is its only state.
 */
package unnamed;

import android.view.View;

import androidx.navigation.fragment.NavHostFragment;

import mj.clorca.jgikyid.R;
import mj.clorca.jgikyid.ui.fragments.MagicalJockerMenu;

/** Opens the slot game. */
public final class MenuFirstClickListener implements View.OnClickListener {
    private final MagicalJockerMenu menu;

    public MenuFirstClickListener(MagicalJockerMenu menu) {
        this.menu = menu;
    }

    @Override
    public void onClick(View view) {
        NavHostFragment.findNavController(menu).navigate(R.id.gameFragment);
    }
}
