package mj.clorca.jgikyid.ui;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.webkit.ValueCallback;
import android.webkit.WebBackForwardList;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

import mj.clorca.jgikyid.R;
import mj.clorca.jgikyid.ui.fragments.MagicalJockerPrivacyPolicy;

import unnamed.EncodedStrings;
import unnamed.PolicyBinding;

/**
 * Hosts the fragments. Result and back handling look only at the first child fragment of the
 * primary fragment.
 */
public final class MainActivity extends AppCompatActivity {
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        Fragment fragment = getSupportFragmentManager().getPrimaryNavigationFragment();
        FragmentManager fm=null;
        if (fragment != null) {
            fm = fragment.getChildFragmentManager();
        }
        // This is cleared so that, with no child manager or no children, the instanceof check
        // below fails instead of matching the primary fragment itself.
        fragment=null;
        List<Fragment> fragments = fm != null ? fm.getFragments() : null;
        if(fragments!=null){fragment = CollectionsKt.firstOrNull(fragments);}
        if (fragment instanceof MagicalJockerPrivacyPolicy) {
            MagicalJockerPrivacyPolicy policy =
                    (MagicalJockerPrivacyPolicy) fragment;
            Uri result = null;  // Initialize a variable to store the result URI
            // A result for any other request code is not passed to the callback.
            if (requestCode == 970) {  // Check the request code
                result =
                        data == null || resultCode != RESULT_OK ? null : data.getData();  // Retrieve the URI from the Intent
            }

            // Pass the URI, or null when the chooser was cancelled or gave no data, to the onReceiveValue()
            // method of the ValueCallback object, so that the WebView can open the chooser again
            if (requestCode == 970) {
                // Retrieve the ValueCallback object from the MagicalJockerPrivacyPolicy fragment
                ValueCallback<Uri[]> filePathCallback = policy.filePathCallback;
                if (filePathCallback == null) {  // Check if the ValueCallback object is null
                    Intrinsics.throwUninitializedPropertyAccessException(EncodedStrings.decode(-11519602899570L));  // Throw an exception if the ValueCallback object is null
                    // throw null ends this branch with an exception even if the throw call
                    // returns normally.
                    throw null;
                } else {
                    // Pass the result to the onReceiveValue() method of the ValueCallback object
                    filePathCallback.onReceiveValue(result == null ? null : new Uri[]{result});
                }
            }

        }
    }

    @Override
    public void onBackPressed() {

        Fragment fragment = getSupportFragmentManager().getPrimaryNavigationFragment();
        FragmentManager fm=null;
        if (fragment != null) {
            fm = fragment.getChildFragmentManager();
        }
        List<Fragment> fragments = fm != null ? fm.getFragments() : null;
        if(fragments!=null){
            // Only the first child fragment is considered. Any later children are never checked.
            fragment = CollectionsKt.firstOrNull(fragments); // Find the active Fragment in the app

            // Check if the active Fragment is MagicalJockerPrivacyPolicy
            if (fragment instanceof MagicalJockerPrivacyPolicy) {

                boolean handledSubFragment =
                        false; // Initialize a flag to keep track of whether the back button was handled in the sub-Fragment

                PolicyBinding binding = ((MagicalJockerPrivacyPolicy) fragment).binding;  // Retrieve the WebView binding from the MagicalJockerPrivacyPolicy fragment
                if (binding == null) {  // Check if the WebView binding is null
                    Intrinsics.throwUninitializedPropertyAccessException(EncodedStrings.decode(-11648451918450L));  // Throw an exception if the WebView binding is null
                    throw null;
                }

                // Check if the WebView has a previous page in its history
                if (binding.webView.canGoBack()) {
                    // The binding is read again before each use rather than reusing binding, and
                    // every read must still be non-null.
                    PolicyBinding binding2 = ((MagicalJockerPrivacyPolicy) fragment).binding;  // Retrieve the WebView binding from the MagicalJockerPrivacyPolicy fragment
                    if (binding2 == null) {  // Check if the WebView binding is null
                        Intrinsics.throwUninitializedPropertyAccessException(EncodedStrings.decode(-11682811656818L));  // Throw an exception if the WebView binding is null
                        throw null;
                    }
                    WebBackForwardList webBackForwardList = binding2.webView.copyBackForwardList();
                    Intrinsics.checkNotNullExpressionValue(webBackForwardList, EncodedStrings.decode(
                            -11717171395186L));  // Retrieve the WebView history as a WebBackForwardList object
                    // Back moves the WebView only when the current index is not 1. Example:
                    // history A, B, C at index 2 goes back to B. History A, B at index 1 stays put
                    // and the press goes to the activity's own back, even though canGoBack() is true. Index
                    // 0 never gets here because canGoBack() is false there.
                    if (webBackForwardList.getCurrentIndex() != 1) {  // Check if the current index of the WebBackForwardList object is not 1
                        PolicyBinding binding3 = ((MagicalJockerPrivacyPolicy) fragment).binding;  // Retrieve the WebView binding from the MagicalJockerPrivacyPolicy fragment
                        if (binding3 == null) {  // Check if the WebView binding is null
                            Intrinsics.throwUninitializedPropertyAccessException(EncodedStrings.decode(-11936214727282L));  // Throw an exception if the WebView binding is null
                            throw null;
                        }
                        binding3.webView.goBack();  // If there is a previous page, navigate to it
                        handledSubFragment =
                                true;  // Set the flag to true to indicate that the back button was handled in the sub-Fragment
                    }
                }

                if (handledSubFragment)
                    return;
            }
        }
            // This is reached when there is no child fragment, when the first child is not
            // MagicalJockerPrivacyPolicy, or when the WebView did not go back.
            super.onBackPressed();

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);


    }


}
