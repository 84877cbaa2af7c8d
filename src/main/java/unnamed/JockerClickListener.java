/*
 * Handles a tap on a falling picture. It adds 100 to the game's score, stores and shows the total,
 * and puts the picture back above the top at a random x with a random picture.
 */
package unnamed;

import android.preference.PreferenceManager;
import android.view.View;
import android.widget.ImageView;

import kotlin.jvm.internal.Ref;
import kotlin.random.Random;

import mj.clorca.jgikyid.ui.fragments.MagicalJockerMiniGame;

/** A caught picture: 100 points, stored and shown, and the picture starts again from the top. */
public final class JockerClickListener implements View.OnClickListener {
    private final MagicalJockerMiniGame game;
    private final ImageView view;
    private final Ref.FloatRef position;

    public JockerClickListener(MagicalJockerMiniGame game, ImageView view, Ref.FloatRef position) {
        this.game = game;
        this.view = view;
        this.position = position;
    }

    @Override
    public void onClick(View clicked) {
        game.score += 100;
        PreferenceManager.getDefaultSharedPreferences(game.getHostContext()).edit()
                .putInt(EncodedStrings.decode(-500611698L), game.score).apply();
        game.binding.scoreText.setText(String.valueOf(game.score));
        Random.Default random = Random.Default;
        // The holder is updated along with the view, so anything reading the holder sees the new y
        // of -200.
        position.element = -200.0F;
        view.setY(position.element);
        // nextInt's upper bound is exclusive, so x falls in 0 to 999 and the background index in 0
        // to 3. backgroundResources therefore needs at least four entries.
        view.setX(random.nextInt(0, 1000));
        view.setBackgroundResource(game.backgroundResources[random.nextInt(0, 4)]);
    }
}
