/*
 * Each click asks the navigation controller hosting the game screen to go to the mini game
 * destination. The screen reference is the listener's only state.
 */
package unnamed;

import android.view.View;

import androidx.navigation.fragment.NavHostFragment;

import mj.clorca.jgikyid.R;
import mj.clorca.jgikyid.ui.fragments.MagicalJockerGame;

/** Opens the mini game. */
public final class FourthActionClickListener implements View.OnClickListener {
    private final MagicalJockerGame game;

    public FourthActionClickListener(MagicalJockerGame game) {
        this.game = game;
    }

    @Override
    public void onClick(View view) {
        NavHostFragment.findNavController(game).navigate(R.id.miniGameFragment);
    }
}
