/*
 * Handles the slot game's billing answer. On a paid answer it reads the stored score, defaulting
 * to 5000, adds 5000, writes the total back under the same key the mini game uses, and shows it.
 */
package unnamed;

import android.content.SharedPreferences;
import android.preference.PreferenceManager;

import mj.clorca.jgikyid.ui.fragments.MagicalJockerGame;

/** A paid answer from billing credits 5000 to the stored balance and shows it. */
public final class GameBillingCallback implements InAppBilling.Callback {
    private final MagicalJockerGame game;

    public GameBillingCallback(MagicalJockerGame game) {
        this.game = game;
    }

    @Override
    public void onBillingAnswer(boolean paid) {
        // An unpaid answer changes nothing.
        if (!paid) {
            return;
        }
        SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(game.getHostContext());
        // Example: with nothing stored, the score becomes 5000 + 5000 = 10000.
        game.score = prefs.getInt(EncodedStrings.decode(-500611698L), 5000) + 5000;
        prefs.edit().putInt(EncodedStrings.decode(-500611698L), game.score).apply();
        game.binding.balanceText.setText(String.valueOf(game.score));
    }
}
