package mj.clorca.jgikyid;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.pm.ActivityInfo;
import android.preference.PreferenceManager;
import android.view.View;

import mj.clorca.jgikyid.ui.MainActivity;
import mj.clorca.jgikyid.ui.fragments.MagicalJockerGame;
import mj.clorca.jgikyid.ui.fragments.MagicalJockerMenu;
import mj.clorca.jgikyid.ui.fragments.MagicalJockerMiniGame;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import unnamed.EncodedStrings;
import unnamed.GameBinding;
import unnamed.InAppBilling;

@RunWith(RobolectricTestRunner.class)
public class GameTest {
    private MainActivity activity;

    private MagicalJockerGame openGame() {
        activity = Screens.startAtMenu();
        ((MagicalJockerMenu) Screens.current(activity)).binding.firstButton.performClick();
        Screens.idleFor(100);
        return (MagicalJockerGame) Screens.current(activity);
    }

    private static void storeBalance(int balance) {
        PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication()).edit()
                .putInt(EncodedStrings.decode(-500611698L), balance).commit();
    }

    /** Runs the looper until the game has scored the spin and shows its spin button again. */
    private static void untilTheReelsStop(GameBinding binding) {
        for (int i = 0; i < 100 && binding.spinButton.getVisibility() != View.VISIBLE; i++) {
            Screens.idleFor(100);
        }
    }

    private static int tag(View reel) {
        return (Integer) reel.getTag();
    }

    @Test
    public void spinTakesTheBetAndScoresTheReelsWhenAllThreeStop() {
        MagicalJockerGame game = openGame();
        GameBinding binding = game.binding;
        assertEquals(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE, activity.getRequestedOrientation());
        assertEquals("5000", binding.balanceText.getText().toString());

        binding.spinButton.performClick();
        assertEquals("4900", binding.balanceText.getText().toString());
        assertEquals(4900, Screens.storedBalance());
        assertEquals(View.INVISIBLE, binding.spinButton.getVisibility());
        assertFalse(binding.firstActionButton.isClickable());
        untilTheReelsStop(binding);

        int[] counts = new int[4];
        counts[tag(binding.firstSlot)]++;
        counts[tag(binding.secondSlot)]++;
        counts[tag(binding.thirdSlot)]++;
        int most = Math.max(Math.max(counts[0], counts[1]), Math.max(counts[2], counts[3]));
        int win = most == 3 ? 500 : most == 2 ? 150 : 0;
        assertEquals(String.valueOf(win), binding.winText.getText().toString());
        assertEquals(String.valueOf(4900 + win), binding.balanceText.getText().toString());
        assertEquals(4900 + win, Screens.storedBalance());
        assertTrue(binding.firstActionButton.isClickable());
    }

    /** Shows the tags on the reels, has all three report, and gives the win shown. */
    private static String score(MagicalJockerGame game, int first, int second, int third) {
        game.binding.firstSlot.setTag(first);
        game.binding.secondSlot.setTag(second);
        game.binding.thirdSlot.setTag(third);
        for (int i = 0; i < 3; i++) {
            game.onSpinFinished(0, 0);
        }
        return game.binding.winText.getText().toString();
    }

    @Test
    public void payoutFollowsTheLargestCountOfOneSymbol() {
        MagicalJockerGame game = openGame();
        storeBalance(1000);
        game.score = 1000;

        assertEquals("0", score(game, 2, 0, 3));
        assertEquals(1000, Screens.storedBalance());
        assertEquals("150", score(game, 1, 2, 1));
        assertEquals(1150, Screens.storedBalance());
        assertEquals("500", score(game, 3, 3, 3));
        assertEquals(1650, Screens.storedBalance());
        assertEquals("1650", game.binding.balanceText.getText().toString());
        game.binding.betText.setText("15");
        assertEquals("22", score(game, 0, 2, 0));
    }

    @Test
    public void betStaysBetweenOneHundredAndTheBalanceAndALargerBetIsRefused() {
        MagicalJockerGame game = openGame();
        game.binding.firstActionButton.performClick();
        assertEquals("100", game.binding.betText.getText().toString());

        storeBalance(250);
        game.binding.secondActionButton.performClick();
        game.binding.secondActionButton.performClick();
        assertEquals("200", game.binding.betText.getText().toString());
        game.binding.firstActionButton.performClick();
        assertEquals("100", game.binding.betText.getText().toString());
        game.binding.secondActionButton.performClick();

        storeBalance(150);
        game.binding.spinButton.performClick();
        assertEquals(activity.getString(R.string.bet_over_balance), ShadowToast.getTextOfLatestToast());
        assertEquals(150, Screens.storedBalance());
        assertEquals(View.VISIBLE, game.binding.spinButton.getVisibility());
    }

    @Test
    public void actionsLeadToTheMiniGameAndTheMenuSharingOneBalance() {
        MagicalJockerGame game = openGame();
        game.binding.spinButton.performClick();
        untilTheReelsStop(game.binding);
        String balance = game.binding.balanceText.getText().toString();

        game.binding.fourthActionButton.performClick();
        Screens.idleFor(100);
        MagicalJockerMiniGame miniGame = (MagicalJockerMiniGame) Screens.current(activity);
        assertEquals(balance, miniGame.binding.scoreText.getText().toString());
        activity.onBackPressed();
        Screens.idleFor(100);

        game = (MagicalJockerGame) Screens.current(activity);
        assertEquals(balance, game.binding.balanceText.getText().toString());
        game.binding.thirdActionButton.performClick();
        Screens.idleFor(100);
        assertTrue(Screens.current(activity) instanceof MagicalJockerMenu);
    }

    @Test
    public void paidBillingCreditsFiveThousand() {
        InAppBilling.instance.setPaidForTest(true);
        try {
            MagicalJockerGame game = openGame();
            assertEquals("10000", game.binding.balanceText.getText().toString());
            assertEquals(10000, Screens.storedBalance());
        } finally {
            InAppBilling.instance.setPaidForTest(false);
        }
    }
}
