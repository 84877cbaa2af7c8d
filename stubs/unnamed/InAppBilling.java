/*
 * Stand-in for the store's billing service, which no registry serves. It answers unpaid; only a
 * test's own call to setPaidForTest makes it answer paid.
 */
package unnamed;

import android.app.Activity;

public final class InAppBilling {
    public static final InAppBilling instance = new InAppBilling();
    private volatile boolean paid;

    private InAppBilling() {
    }

    /** Told whether the user has paid. */
    public interface Callback {
        void onBillingAnswer(boolean paid);
    }

    public void start(Activity activity, Callback callback) {
        callback.onBillingAnswer(paid);
    }

    /** For tests alone. */
    public void setPaidForTest(boolean paid) {
        this.paid = paid;
    }
}
