package unnamed;

import android.os.RemoteException;

import com.android.installreferrer.api.InstallReferrerClient;
import com.android.installreferrer.api.InstallReferrerStateListener;

import kotlin.jvm.internal.Ref;

import mj.clorca.jgikyid.ui.fragments.MagicalJockerPrivacyPolicy;

/**
 * Stores a received install referrer and resumes with it; on any other answer it resumes with
 * what the holder has. The connection is ended either way.
 */
public final class InstallReferrerListener implements InstallReferrerStateListener {
    private final Ref.ObjectRef referrer;
    private final InstallReferrerClient client;
    private final MagicalJockerPrivacyPolicy fragment;
    private final SafeResultContinuation continuation;

    public InstallReferrerListener(Ref.ObjectRef referrer, InstallReferrerClient client,
            MagicalJockerPrivacyPolicy fragment, SafeResultContinuation continuation) {
        this.referrer = referrer;
        this.client = client;
        this.fragment = fragment;
        this.continuation = continuation;
    }

    @Override
    public void onInstallReferrerSetupFinished(int responseCode) {
        if (responseCode == InstallReferrerClient.InstallReferrerResponse.OK) {
            try {
                String received = client.getInstallReferrer().getInstallReferrer();
                referrer.element = received;
                fragment.prefs.edit().putString(StringDecoder.decode(-11025681660530L), received).apply();
            } catch (RemoteException e) {
                // the holder keeps the value read before
            }
        }
        continuation.resumeWith(referrer.element);
        client.endConnection();
    }

    /** Comes only after the setup has answered, and so after the resume. */
    @Override
    public void onInstallReferrerServiceDisconnected() {
    }
}
