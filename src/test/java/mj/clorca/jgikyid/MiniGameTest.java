/*
 * Robolectric tests of the mini game's timing and scoring, driven by the main looper's clock in
 * millisecond steps. The score starts at 5000, the same value `storedBalance` falls back to when
 * nothing is saved. Pictures appear two seconds apart and fall about two pixels every three
 * milliseconds. A tap adds 100 and sends the picture back to -200. A picture that reaches the
 * bottom costs 100 and shows a toast. Once the game's view is destroyed, no picture moves, starts
 * or scores. A new view starts them again.
 */
package mj.clorca.jgikyid;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.widget.ImageView;

import androidx.navigation.NavController;
import androidx.navigation.fragment.NavHostFragment;

import mj.clorca.jgikyid.ui.MainActivity;
import mj.clorca.jgikyid.ui.fragments.MagicalJockerMenu;
import mj.clorca.jgikyid.ui.fragments.MagicalJockerMiniGame;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import unnamed.EncodedStrings;

@RunWith(RobolectricTestRunner.class)
public class MiniGameTest {
    /**
     * Kept as a field, so a test can press back on the activity that `openMiniGame` started.
     */
    private MainActivity activity;

    private MagicalJockerMiniGame openMiniGame() {
        activity = Screens.startAtMenu();
        ((MagicalJockerMenu) Screens.current(activity)).binding.secondButton.performClick();
        Screens.idleFor(100);
        return (MagicalJockerMiniGame) Screens.current(activity);
    }

    @Test
    public void tapScoresOneHundredAndRestartsThePictureFromTheTop() {
        MagicalJockerMiniGame game = openMiniGame();
        assertEquals("5000", game.binding.scoreText.getText().toString());
        // 2500 ms is past the 2 s mark at which the first picture appears.
        Screens.idleFor(2500);
        ImageView picture = game.binding.jockerImage1;
        assertEquals(View.VISIBLE, picture.getVisibility());

        picture.performClick();
        assertEquals("5100", game.binding.scoreText.getText().toString());
        // The new balance is read from the default shared preferences right after the tap, so it
        // is saved at once.
        assertEquals(5100, Screens.storedBalance());
        // Zero tolerance: a tap sets the picture exactly to -200, above the top edge, and does not
        // let it fall on from there.
        assertEquals(-200f, picture.getY(), 0f);
    }

    @Test
    public void aPictureFallsTwoPixelsAboutEveryThreeMilliseconds() {
        MagicalJockerMiniGame game = openMiniGame();
        Screens.idleFor(2500);
        float y = game.binding.jockerImage1.getY();

        Screens.idleFor(300);
        // 300 ms at two pixels per three milliseconds gives 200 px. The 10 px tolerance absorbs
        // where the first frame falls in the step.
        assertEquals(200f, game.binding.jockerImage1.getY() - y, 10f);
    }

    @Test
    public void picturesStartTwoSecondsApart() {
        MagicalJockerMiniGame game = openMiniGame();
        ImageView[] pictures = {game.binding.jockerImage1, game.binding.jockerImage2, game.binding.jockerImage3,
                game.binding.jockerImage4};
        // On pass n the clock stands at 2n seconds, and exactly the first n pictures are visible.
        // For example, at started = 2 (4 s), pictures 0 and 1 are visible and pictures 2 and 3 are
        // invisible.
        for (int started = 0; started <= 4; started++) {
            for (int i = 0; i < 4; i++) {
                assertEquals("picture " + i + " after " + started * 2 + " s",
                        i < started ? View.VISIBLE : View.INVISIBLE, pictures[i].getVisibility());
            }
            Screens.idleFor(2000);
        }
    }

    @Test
    public void aPictureThatReachesTheBottomCostsOneHundred() {
        MagicalJockerMiniGame game = openMiniGame();
        // Runs at most 300 steps of 100 ms (30 s). It stops as soon as the balance leaves 5000, so
        // only the first miss is counted.
        for (int i = 0; i < 300 && Screens.storedBalance() == 5000; i++) {
            Screens.idleFor(100);
        }

        assertEquals("4900", game.binding.scoreText.getText().toString());
        assertEquals(4900, Screens.storedBalance());
        // The latest toast must carry the string that this id decodes to.
        assertEquals(EncodedStrings.decode(-5180231170674L), ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void leavingTheScreenStopsThePictures() {
        MagicalJockerMiniGame game = openMiniGame();
        Screens.idleFor(2500);
        activity.onBackPressed();
        // Idles after back, so the view is gone before the reference position is read.
        Screens.idleFor(100);
        float y = game.binding.jockerImage1.getY();

        Screens.idleFor(20000);
        assertEquals(y, game.binding.jockerImage1.getY(), 0f);
        assertEquals(5000, Screens.storedBalance());
        // The fourth picture would appear at 8 s, well inside the 22.6 s that have run. It stays
        // invisible, so its start was cancelled too.
        assertEquals(View.INVISIBLE, game.binding.jockerImage4.getVisibility());
        // No task is left queued on the main looper, so no timer keeps rescheduling itself.
        assertEquals(true, shadowOf(Looper.getMainLooper()).isIdle());
    }

    @Test
    public void picturesStopWithTheViewAndStartAgainWithTheNewOne() {
        MagicalJockerMiniGame game = openMiniGame();
        Screens.idleFor(2500);
        NavController navigation = NavHostFragment.findNavController(game);
        // The mini game stays on the back stack while its view is destroyed.
        navigation.navigate(R.id.menuFragment);
        Screens.idleFor(20000);
        // 20 s with the balance unchanged shows that no picture reached the bottom while the view
        // was gone.
        assertEquals(5000, Screens.storedBalance());

        navigation.popBackStack();
        Screens.idleFor(2500);
        // The same fragment object is still held, and its binding now points at the view created
        // by the pop. The first picture moves again once its 2 s delay has passed.
        float y = game.binding.jockerImage1.getY();
        Screens.idleFor(100);
        assertEquals(View.VISIBLE, game.binding.jockerImage1.getVisibility());
        assertNotEquals(y, game.binding.jockerImage1.getY(), 0f);
    }
}
