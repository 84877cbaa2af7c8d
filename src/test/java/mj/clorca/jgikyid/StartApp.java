/*
 * Drives the app to its first settled screen and reports what it shows. It waits until any policy
 * screen has started loading its web page, then prints the navigation destination and the fragment
 * class. Next it walks the visible view tree, printing text and web addresses. Finally it draws
 * the window's root view into a PNG file.
 */
package mj.clorca.jgikyid;

import static org.robolectric.Shadows.shadowOf;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.navigation.fragment.NavHostFragment;

import java.io.FileOutputStream;

import mj.clorca.jgikyid.ui.MainActivity;
import mj.clorca.jgikyid.ui.fragments.MagicalJockerPrivacyPolicy;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

/**
 * Starts the app under Robolectric: launches MainActivity, lets the first screen settle, prints
 * what it shows and saves it as target/screen.png. Not a test: run it with -Dtest=StartApp.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartApp {
    @Test
    public void start() throws Exception {
        MainActivity activity = Screens.start();
        // The condition holds once the current screen is not the policy fragment, or once that
        // fragment's WebView has a recorded load, so a snapshot never catches the page before it
        // loads.
        Screens.idleUntil(() -> !(Screens.current(activity) instanceof MagicalJockerPrivacyPolicy)
                || shadowOf(((MagicalJockerPrivacyPolicy) Screens.current(activity)).binding.webView).getLastLoadedUrl() != null);
        Screens.idleFor(500);
        NavHostFragment host = (NavHostFragment) activity.getSupportFragmentManager().getPrimaryNavigationFragment();
        System.out.println("Screen: " + activity.getResources().getResourceEntryName(
                host.getNavController().getCurrentDestination().getId())
                + " (" + host.getChildFragmentManager().getFragments().get(0).getClass().getSimpleName() + ")");
        print(activity.getWindow().getDecorView());
        View root = activity.getWindow().getDecorView();
        // The bitmap takes the decor view's laid-out size, and createBitmap throws if either side
        // is zero.
        Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        // This fails with FileNotFoundException unless the target directory exists.
        try (FileOutputStream out = new FileOutputStream("target/screen.png")) {
            // PNG is lossless, so the quality of 100 is ignored.
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("Saved target/screen.png");
    }

    private static void print(View view) {
        // INVISIBLE and GONE views end the walk there, so none of their descendants are printed.
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof TextView) {
            System.out.println("Text: " + ((TextView) view).getText());
        }
        if (view instanceof WebView) {
            System.out.println("WebView URL: " + shadowOf((WebView) view).getLastLoadedUrl());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                print(((ViewGroup) view).getChildAt(i));
            }
        }
    }
}
