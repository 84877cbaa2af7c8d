/*
 * Passes each click straight on to the policy screen's navigateToMain and keeps no state of its
 * own.
 */
package unnamed;

import android.view.View;

import mj.clorca.jgikyid.ui.fragments.MagicalJockerPrivacyPolicy;

/** Accepting the policy goes on to the menu. */
public final class AcceptClickListener implements View.OnClickListener {
    private final MagicalJockerPrivacyPolicy policy;

    public AcceptClickListener(MagicalJockerPrivacyPolicy policy) {
        this.policy = policy;
    }

    @Override
    public void onClick(View view) {
        policy.navigateToMain();
    }
}
