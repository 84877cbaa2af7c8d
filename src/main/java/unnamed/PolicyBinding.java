/*
 * Groups the views of the policy layout, handed in already found, including a nested
 * ContentBinding for its content panel. It looks nothing up and stores every argument as given.
 */
package unnamed;

import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.appcompat.widget.AppCompatButton;

/** The views of the policy layout. */
public final class PolicyBinding {
    public final FrameLayout root;
    public final AppCompatButton acceptButton;
    public final ContentBinding contentBinding;
    public final WebView webView;
    /**
     * MainWebViewClient hides this once a page has finished loading.
     */
    public final ProgressBar progressBar;

    public PolicyBinding(FrameLayout root, AppCompatButton acceptButton, ContentBinding contentBinding,
            WebView webView, ProgressBar progressBar) {
        this.root = root;
        this.acceptButton = acceptButton;
        this.contentBinding = contentBinding;
        this.webView = webView;
        this.progressBar = progressBar;
    }
}
