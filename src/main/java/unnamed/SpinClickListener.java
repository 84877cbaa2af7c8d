package unnamed;

import android.content.SharedPreferences;
import android.preference.PreferenceManager;
import android.view.View;
import android.widget.Toast;

import kotlin.random.Random;

import mj.clorca.jgikyid.R;
import mj.clorca.jgikyid.ui.fragments.MagicalJockerGame;

/**
 * Takes the bet from the stored balance and spins the three reels; each runs its own number of
 * steps, so they stop one after another. The controls stay off until the game has scored.
 */
public final class SpinClickListener implements View.OnClickListener {
    private final MagicalJockerGame game;

    public SpinClickListener(MagicalJockerGame game) {
        this.game = game;
    }

    @Override
    public void onClick(View view) {
        SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(game.getHostContext());
        int balance = prefs.getInt(EncodedStrings.decode(-500611698L), 5000);
        if (game.bet > balance) {
            Toast.makeText(game.getHostContext(), R.string.bet_over_balance, Toast.LENGTH_SHORT).show();
            return;
        }
        game.score = balance - game.bet;
        prefs.edit().putInt(EncodedStrings.decode(-500611698L), game.score).apply();
        GameBinding binding = game.binding;
        binding.balanceText.setText(String.valueOf(game.score));
        for (View control : new View[] {binding.spinButton, binding.firstActionButton, binding.secondActionButton,
                binding.thirdActionButton, binding.fourthActionButton}) {
            control.setClickable(false);
        }
        binding.spinButton.setVisibility(View.INVISIBLE);
        Random.Default random = Random.Default;
        binding.firstSlot.animateSlide(random.nextInt(0, 4), 10);
        binding.secondSlot.animateSlide(random.nextInt(0, 4), 15);
        binding.thirdSlot.animateSlide(random.nextInt(0, 4), 20);
    }
}
