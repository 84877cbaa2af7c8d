/*
 * Finds the mini game layout's score text and its four picture views by id, once per bind call,
 * from the root passed in, and keeps them with the root in final fields.
 */
package unnamed;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import mj.clorca.jgikyid.R;

/** The views of the mini game's layout. */
public final class MiniGameBinding {
    public final ConstraintLayout root;
    public final TextView scoreText;
    public final ImageView jockerImage1;
    public final ImageView jockerImage2;
    public final ImageView jockerImage3;
    public final ImageView jockerImage4;

    private MiniGameBinding(View root) {
        // The root must be a ConstraintLayout or this cast throws. Ids the layout lacks leave
        // their fields null, which fails only when the field is used.
        this.root = (ConstraintLayout) root;
        scoreText = root.findViewById(R.id.score_text);
        jockerImage1 = root.findViewById(R.id.jocker_image_1);
        jockerImage2 = root.findViewById(R.id.jocker_image_2);
        jockerImage3 = root.findViewById(R.id.jocker_image_3);
        jockerImage4 = root.findViewById(R.id.jocker_image_4);
    }

    public static MiniGameBinding bind(View root) {
        return new MiniGameBinding(root);
    }
}
