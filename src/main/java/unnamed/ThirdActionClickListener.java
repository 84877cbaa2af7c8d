package unnamed;

import android.view.View;

import androidx.navigation.fragment.NavHostFragment;

import mj.clorca.jgikyid.R;
import mj.clorca.jgikyid.ui.fragments.MagicalJockerGame;

/** Goes back to the menu. */
public final class ThirdActionClickListener implements View.OnClickListener {
    private final MagicalJockerGame game;

    public ThirdActionClickListener(MagicalJockerGame game) {
        this.game = game;
    }

    @Override
    public void onClick(View view) {
        NavHostFragment.findNavController(game).popBackStack(R.id.menuFragment, false);
    }
}
