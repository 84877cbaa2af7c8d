package unnamed;

import android.preference.PreferenceManager;
import android.view.View;

import mj.clorca.jgikyid.ui.fragments.MagicalJockerGame;

/** Raises the bet by 100, not over the stored balance. */
public final class SecondActionClickListener implements View.OnClickListener {
    private final MagicalJockerGame game;

    public SecondActionClickListener(MagicalJockerGame game) {
        this.game = game;
    }

    @Override
    public void onClick(View view) {
        int balance = PreferenceManager.getDefaultSharedPreferences(game.getHostContext())
                .getInt(EncodedStrings.decode(-500611698L), 5000);
        if (game.bet + 100 <= balance) {
            game.bet += 100;
            game.binding.betText.setText(String.valueOf(game.bet));
        }
    }
}
