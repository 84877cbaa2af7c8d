package unnamed;

import android.net.Uri;
import android.webkit.ValueCallback;
import android.webkit.WebChromeClient;
import android.webkit.WebView;

import mj.clorca.jgikyid.ui.fragments.MagicalJockerPrivacyPolicy;

/**
 * Opens the file chooser for a page's upload field; MainActivity.onActivityResult hands the
 * picked file to the kept callback.
 */
public final class MainChromeClient extends WebChromeClient {
    private final MagicalJockerPrivacyPolicy fragment;

    public MainChromeClient(MagicalJockerPrivacyPolicy fragment) {
        this.fragment = fragment;
    }

    @Override
    public boolean onShowFileChooser(WebView webView, ValueCallback<Uri[]> filePathCallback,
            FileChooserParams fileChooserParams) {
        fragment.filePathCallback = filePathCallback;
        fragment.requireActivity().startActivityForResult(fileChooserParams.createIntent(), 970);
        return true;
    }
}
