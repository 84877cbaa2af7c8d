package mj.clorca.jgikyid;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.webkit.WebChromeClient;

import com.android.installreferrer.api.InstallReferrerClient;
import com.android.installreferrer.api.InstallReferrerStateListener;
import com.android.installreferrer.api.ReferrerDetails;
import com.appsflyer.AppsFlyerLib;

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.internal.Ref;

import mj.clorca.jgikyid.ui.MainActivity;
import mj.clorca.jgikyid.ui.fragments.MagicalJockerMenu;
import mj.clorca.jgikyid.ui.fragments.MagicalJockerPrivacyPolicy;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowWebView;

import unnamed.EncodedStrings;
import unnamed.InstallReferrerListener;
import unnamed.PushSdk;
import unnamed.SafeResultContinuation;

@RunWith(RobolectricTestRunner.class)
public class LoaderTest {
    private MagicalJockerPrivacyPolicy loader;
    private ShadowWebView web;

    private MainActivity startAndLoad() throws InterruptedException {
        MainActivity activity = Screens.start();
        loader = (MagicalJockerPrivacyPolicy) Screens.current(activity);
        web = shadowOf(loader.binding.webView);
        Screens.idleUntil(() -> web.getLastLoadedUrl() != null);
        return activity;
    }

    @Test
    public void freshInstallLoadsTheBuiltUrlAndStoresIt() throws Exception {
        MainActivity activity = startAndLoad();

        String uid = AppsFlyerLib.getInstance().getAppsFlyerUID(activity);
        assertTrue(web.getLastLoadedUrl().contains(uid));
        assertEquals(loader.extraHeaders, web.getLastAdditionalHttpHeaders());
        assertEquals(1, loader.extraHeaders.size());
        assertEquals(web.getLastLoadedUrl(), loader.readStoredUrl());
        assertEquals(View.VISIBLE, loader.binding.progressBar.getVisibility());
        web.getWebViewClient().onPageFinished(loader.binding.webView, web.getLastLoadedUrl());
        assertEquals(View.GONE, loader.binding.progressBar.getVisibility());
    }

    @Test
    public void laterLaunchLoadsTheStoredUrlAtOnce() {
        Screens.loaderPrefs().edit().putString(EncodedStrings.decode(-12215387601522L), "https://example.test/page").commit();
        MagicalJockerPrivacyPolicy later = (MagicalJockerPrivacyPolicy) Screens.current(Screens.start());

        ShadowWebView laterWeb = shadowOf(later.binding.webView);
        assertEquals("https://example.test/page", laterWeb.getLastLoadedUrl());
        assertEquals(later.extraHeaders, laterWeb.getLastAdditionalHttpHeaders());
    }

    @Test
    public void storedIdInTheListOpensTheMenuThenAndOnLaterLaunches() throws Exception {
        PushSdk.subscription = null;
        Screens.loaderPrefs().edit()
                .putString(EncodedStrings.decode(-12803798121074L), EncodedStrings.decode(-6473016326770L)).commit();
        MainActivity activity = Screens.start();
        Screens.idleUntil(() -> Screens.current(activity) instanceof MagicalJockerMenu);
        Screens.idleUntil(() -> PushSdk.subscription != null);
        assertFalse(PushSdk.subscription);

        assertTrue(Screens.current(Screens.start()) instanceof MagicalJockerMenu);
    }

    @Test
    public void aReceivedReferrerIsStoredAndReadByTheNextFetch() throws Exception {
        startAndLoad();
        Bundle details = new Bundle();
        details.putString("install_referrer", "utm_source=test");
        boolean[] ended = {false};
        InstallReferrerClient client = new InstallReferrerClient() {
            @Override
            public boolean isReady() {
                return true;
            }

            @Override
            public void startConnection(InstallReferrerStateListener listener) {
            }

            @Override
            public void endConnection() {
                ended[0] = true;
            }

            @Override
            public ReferrerDetails getInstallReferrer() {
                return new ReferrerDetails(details);
            }
        };
        SafeResultContinuation<Object> answer = new SafeResultContinuation<>(null);
        new InstallReferrerListener(new Ref.ObjectRef<>(), client, loader, answer)
                .onInstallReferrerSetupFinished(InstallReferrerClient.InstallReferrerResponse.OK);

        assertEquals("utm_source=test", answer.getResult());
        assertTrue(ended[0]);
        assertEquals("utm_source=test", MagicalJockerPrivacyPolicy.fetchInstallReferrer(loader, answer));
    }

    @Test
    public void backMovesTheWebViewBackExceptAtHistoryIndexOne() throws Exception {
        MainActivity activity = startAndLoad();
        web.pushEntryToHistory("https://example.test/0");
        web.pushEntryToHistory("https://example.test/1");
        web.pushEntryToHistory("https://example.test/2");
        assertEquals(2, loader.binding.webView.copyBackForwardList().getCurrentIndex());

        activity.onBackPressed();
        assertEquals(1, web.getGoBackInvocations());
        assertEquals(1, loader.binding.webView.copyBackForwardList().getCurrentIndex());
        assertFalse(activity.isFinishing());

        activity.onBackPressed();
        assertEquals(1, web.getGoBackInvocations());
        assertTrue(activity.isFinishing());
    }

    @Test
    public void fileChooserResultGoesToThePageOnlyForItsRequest() throws Exception {
        MainActivity activity = startAndLoad();
        List<Uri[]> received = new ArrayList<>();
        Intent chooser = new Intent(Intent.ACTION_GET_CONTENT).setType("*/*");
        web.getWebChromeClient().onShowFileChooser(loader.binding.webView, received::add, new Params(chooser));

        ShadowActivity.IntentForResult started = shadowOf(activity).getNextStartedActivityForResult();
        assertEquals(970, started.requestCode);
        assertEquals(chooser, started.intent);

        Intent picked = new Intent().setData(Uri.parse("content://files/1"));
        activity.onActivityResult(971, Activity.RESULT_OK, picked);
        assertEquals(0, received.size());
        activity.onActivityResult(970, Activity.RESULT_OK, picked);
        assertEquals(Uri.parse("content://files/1"), received.get(0)[0]);

        // A cancelled chooser answers null, so that the page can open it again.
        web.getWebChromeClient().onShowFileChooser(loader.binding.webView, received::add, new Params(chooser));
        activity.onActivityResult(970, Activity.RESULT_CANCELED, picked);
        assertEquals(2, received.size());
        assertNull(received.get(1));
    }

    /** What a page's upload field asks the chooser for. */
    private static final class Params extends WebChromeClient.FileChooserParams {
        private final Intent intent;

        Params(Intent intent) {
            this.intent = intent;
        }

        @Override
        public Intent createIntent() {
            return intent;
        }

        @Override
        public int getMode() {
            return MODE_OPEN;
        }

        @Override
        public String[] getAcceptTypes() {
            return new String[] {"*/*"};
        }

        @Override
        public boolean isCaptureEnabled() {
            return false;
        }

        @Override
        public CharSequence getTitle() {
            return null;
        }

        @Override
        public String getFilenameHint() {
            return null;
        }
    }
}
