package unnamed;

import android.view.View;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import mj.clorca.jgikyid.ui.fragments.MagicalJockerPrivacyPolicy;

/**
 * Keeps navigation in the WebView (as any set client does) and hides the progress bar once a
 * page has finished.
 */
public class MainWebViewClient extends WebViewClient {
    private final MagicalJockerPrivacyPolicy fragment;

    public MainWebViewClient(MagicalJockerPrivacyPolicy fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onPageFinished(WebView view, String url) {
        super.onPageFinished(view, url);
        fragment.binding.progressBar.setVisibility(View.GONE);
    }
}
