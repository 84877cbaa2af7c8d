package unnamed;

import mj.clorca.jgikyid.ui.fragments.MagicalJockerPrivacyPolicy;

/** The policy page's client: it does what the loader's does. */
public final class PolicyWebViewClient extends MainWebViewClient {
    public PolicyWebViewClient(MagicalJockerPrivacyPolicy fragment) {
        super(fragment);
    }
}
