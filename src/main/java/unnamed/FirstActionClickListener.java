/*
 * Each click lowers the game's bet by 100 and shows the new value, but only if the result stays at
 * least 100. For example, 200 becomes 100, while 100 stays unchanged.
 */
package unnamed;

import android.view.View;

import mj.clorca.jgikyid.ui.fragments.MagicalJockerGame;

/** Lowers the bet by 100, not under 100. */
public final class FirstActionClickListener implements View.OnClickListener {
    private final MagicalJockerGame game;

    public FirstActionClickListener(MagicalJockerGame game) {
        this.game = game;
    }

    @Override
    public void onClick(View view) {
        if (game.bet - 100 >= 100) {
            game.bet -= 100;
            game.binding.betText.setText(String.valueOf(game.bet));
        }
    }
}
