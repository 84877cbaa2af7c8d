/*
 * Stand-in, with PushSdk: records the push subscription choice.
 */
package unnamed;

public final class SetSubscriptionRunnable implements Runnable {
    private final boolean enable;

    public SetSubscriptionRunnable(boolean enable) {
        this.enable = enable;
    }

    @Override
    public void run() {
        PushSdk.subscription = enable;
    }
}
