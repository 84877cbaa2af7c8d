package unnamed;

import android.os.Bundle;
import android.view.View;

import androidx.navigation.fragment.NavHostFragment;

import mj.clorca.jgikyid.R;
import mj.clorca.jgikyid.ui.fragments.MagicalJockerMenu;

/** Opens the privacy policy page: the policy screen in the mode that its onViewCreated looks for. */
public final class MenuThirdClickListener implements View.OnClickListener {
    private final MagicalJockerMenu menu;

    public MenuThirdClickListener(MagicalJockerMenu menu) {
        this.menu = menu;
    }

    @Override
    public void onClick(View view) {
        Bundle arguments = new Bundle();
        arguments.putString(EncodedStrings.decode(-9556802845298L), EncodedStrings.decode(-9840270686834L));
        NavHostFragment.findNavController(menu).navigate(R.id.policyFragment, arguments);
    }
}
