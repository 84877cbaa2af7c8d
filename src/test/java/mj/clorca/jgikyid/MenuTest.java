/*
 * Robolectric tests that open the menu, press its bound buttons and check which fragment
 * `Screens.current` finds in the navigation host afterwards. Each test first writes the loader
 * preference through `Screens.startAtMenu`, so the app opens at the menu. Every navigation is
 * followed by a short run of the main looper so that the change takes effect before the next
 * check. Back from the two games returns to the menu. The third button opens the policy page,
 * whose accept button leads back to the menu. The fourth button finishes the activity.
 */
package mj.clorca.jgikyid;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.pm.ActivityInfo;
import android.view.View;

import mj.clorca.jgikyid.ui.MainActivity;
import mj.clorca.jgikyid.ui.fragments.MagicalJockerGame;
import mj.clorca.jgikyid.ui.fragments.MagicalJockerMenu;
import mj.clorca.jgikyid.ui.fragments.MagicalJockerMiniGame;
import mj.clorca.jgikyid.ui.fragments.MagicalJockerPrivacyPolicy;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowWebView;

import unnamed.EncodedStrings;
import unnamed.PolicyWebViewClient;

@RunWith(RobolectricTestRunner.class)
public class MenuTest {
    @Test
    public void buttonsOpenTheGamesAndBackReturnsToTheMenu() {
        MainActivity activity = Screens.startAtMenu();
        MagicalJockerMenu menu = (MagicalJockerMenu) Screens.current(activity);
        assertEquals(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT, activity.getRequestedOrientation());

        menu.binding.firstButton.performClick();
        // Runs the looper for 100 ms in 1 ms steps, so the fragment transaction started by the
        // click has run before `Screens.current` reads the host.
        Screens.idleFor(100);
        assertTrue(Screens.current(activity) instanceof MagicalJockerGame);
        activity.onBackPressed();
        Screens.idleFor(100);
        // The menu is read again from the host rather than reused, so the binding clicked next
        // belongs to the fragment now on screen.
        menu = (MagicalJockerMenu) Screens.current(activity);

        menu.binding.secondButton.performClick();
        Screens.idleFor(100);
        assertTrue(Screens.current(activity) instanceof MagicalJockerMiniGame);
        activity.onBackPressed();
        Screens.idleFor(100);
        menu = (MagicalJockerMenu) Screens.current(activity);

        // Checked before the click, so the later assertion shows that the fourth button itself
        // finishes the activity.
        assertFalse(activity.isFinishing());
        menu.binding.fourthButton.performClick();
        // Read without idling, so the click handler must finish the activity directly rather than
        // through a posted task.
        assertTrue(activity.isFinishing());
    }

    @Test
    public void policyPageShowsThePolicyAndAcceptGoesBackToTheMenu() {
        MainActivity activity = Screens.startAtMenu();
        ((MagicalJockerMenu) Screens.current(activity)).binding.thirdButton.performClick();
        Screens.idleFor(100);

        MagicalJockerPrivacyPolicy page = (MagicalJockerPrivacyPolicy) Screens.current(activity);
        ShadowWebView web = shadowOf(page.binding.webView);
        // The page must have loaded, last, the string that this id decodes to.
        assertEquals(EncodedStrings.decode(-10102263691890L), web.getLastLoadedUrl());
        assertTrue(web.getWebViewClient() instanceof PolicyWebViewClient);
        assertEquals(View.VISIBLE, page.binding.acceptButton.getVisibility());

        page.binding.acceptButton.performClick();
        Screens.idleFor(100);
        assertTrue(Screens.current(activity) instanceof MagicalJockerMenu);
        // After accept, back finishes the activity, so the policy page does not sit under the menu
        // on the back stack.
        activity.onBackPressed();
        assertTrue(activity.isFinishing());
    }
}
