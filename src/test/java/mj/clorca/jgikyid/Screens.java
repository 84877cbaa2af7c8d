package mj.clorca.jgikyid;

import static org.robolectric.Shadows.shadowOf;

import android.content.SharedPreferences;
import android.os.Looper;
import android.preference.PreferenceManager;

import androidx.fragment.app.Fragment;
import androidx.navigation.fragment.NavHostFragment;

import java.time.Duration;
import java.util.function.BooleanSupplier;

import mj.clorca.jgikyid.ui.MainActivity;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowChoreographer;

import unnamed.EncodedStrings;

/** Starts the app as a user would and runs its main looper while background work goes on. */
final class Screens {
    private Screens() {
    }

    /** Frames come on the looper's clock, as on a device, instead of each moving the clock on. */
    static MainActivity start() {
        ShadowChoreographer.setPaused(true);
        return Robolectric.buildActivity(MainActivity.class).setup().get();
    }

    /** The app's own preferences, as the loader opens them. */
    static SharedPreferences loaderPrefs() {
        return RuntimeEnvironment.getApplication()
                .getSharedPreferences(EncodedStrings.decode(-13357848902258L), 0);
    }

    /** A later launch, after the loader has sent this device to the menu once. */
    static MainActivity startAtMenu() {
        loaderPrefs().edit().putString(EncodedStrings.decode(-10725033949810L), EncodedStrings.decode(-10836703099506L))
                .commit();
        return start();
    }

    static int storedBalance() {
        return PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication())
                .getInt(EncodedStrings.decode(-500611698L), 5000);
    }

    /** Runs the main looper until condition holds, for ten seconds at most. */
    static void idleUntil(BooleanSupplier condition) throws InterruptedException {
        for (int i = 0; i < 1000 && !condition.getAsBoolean(); i++) {
            idleFor(10);
            Thread.sleep(10);
        }
        if (!condition.getAsBoolean()) {
            throw new AssertionError("the screen did not get there");
        }
    }

    /** Runs the main looper for millis of its clock, a millisecond at a time, so tasks run in time order. */
    static void idleFor(long millis) {
        for (long i = 0; i < millis; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1));
        }
    }

    /** The fragment on screen. */
    static Fragment current(MainActivity activity) {
        NavHostFragment host = (NavHostFragment) activity.getSupportFragmentManager().getPrimaryNavigationFragment();
        return host.getChildFragmentManager().getFragments().get(0);
    }
}
