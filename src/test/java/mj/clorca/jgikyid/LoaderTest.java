package mj.clorca.jgikyid;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.SharedPreferences;
import android.webkit.WebView;

import com.appsflyer.AppsFlyerLib;

import mj.clorca.jgikyid.ui.MainActivity;
import mj.clorca.jgikyid.ui.fragments.MagicalJockerPrivacyPolicy;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowWebView;

import unnamed.EncodedStrings;

@RunWith(RobolectricTestRunner.class)
public class LoaderTest {
    @Test
    public void freshInstallLoadsTheBuiltUrlAndStoresIt() throws Exception {
        MainActivity activity = Screens.start();
        MagicalJockerPrivacyPolicy loader = (MagicalJockerPrivacyPolicy) Screens.current(activity);
        ShadowWebView web = shadowOf(loader.binding.webView);
        Screens.idleUntil(() -> web.getLastLoadedUrl() != null);

        String uid = AppsFlyerLib.getInstance().getAppsFlyerUID(activity);
        assertTrue(web.getLastLoadedUrl().contains(uid));
        assertEquals(loader.extraHeaders, web.getLastAdditionalHttpHeaders());
        assertEquals(web.getLastLoadedUrl(), loader.readStoredUrl());
    }
}
