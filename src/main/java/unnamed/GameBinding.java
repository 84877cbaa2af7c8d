/*
 * Looks up the slot game layout's views by id, once per bind call, from the root passed in, and
 * keeps them in final fields. Those fields are the texts for balance, bet and win, three slot
 * elements, a spin button and four action buttons.
 */
package unnamed;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import mj.clorca.jgikyid.R;
import mj.clorca.jgikyid.ui.element.MagicalJockerElements;

/** The views of the slot game's layout. */
public final class GameBinding {
    public final ConstraintLayout root;
    public final TextView balanceText;
    public final TextView betText;
    public final TextView winText;
    public final MagicalJockerElements firstSlot;
    public final MagicalJockerElements secondSlot;
    public final MagicalJockerElements thirdSlot;
    public final Button spinButton;
    public final Button firstActionButton;
    public final Button secondActionButton;
    public final Button thirdActionButton;
    public final Button fourthActionButton;

    /**
     * findViewById returns null for an id the layout lacks, so such a field stays null without
     * error. Each found view is cast to its field's type, and a root that is not a
     * ConstraintLayout fails at once.
     */
    private GameBinding(View root) {
        this.root = (ConstraintLayout) root;
        balanceText = root.findViewById(R.id.balance_text);
        betText = root.findViewById(R.id.bet_text);
        winText = root.findViewById(R.id.win_text);
        firstSlot = root.findViewById(R.id.first_slot);
        secondSlot = root.findViewById(R.id.second_slot);
        thirdSlot = root.findViewById(R.id.third_slot);
        spinButton = root.findViewById(R.id.spin_button);
        firstActionButton = root.findViewById(R.id.first_action_button);
        secondActionButton = root.findViewById(R.id.second_action_button);
        thirdActionButton = root.findViewById(R.id.third_action_button);
        fourthActionButton = root.findViewById(R.id.fourth_action_button);
    }

    /**
     * Each call builds a new binding and repeats every lookup; nothing is cached.
     */
    public static GameBinding bind(View root) {
        return new GameBinding(root);
    }
}
