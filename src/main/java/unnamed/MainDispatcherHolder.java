/*
 * Keeps one shared non-immediate main-thread dispatcher; its immediate variant is reached through
 * getImmediate.
 */
package unnamed;

/** Holds the main-thread dispatcher. */
public final class MainDispatcherHolder {
    public static final MainThreadDispatcher dispatcher = new MainThreadDispatcher(false);

    private MainDispatcherHolder() {
    }
}
