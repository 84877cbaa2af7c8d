package unnamed;

/**
 * The application-wide scope for work that outlives a screen: a supervisor job on the background
 * dispatcher.
 */
public final class AppHelper {
    public static final AppHelper INSTANCE = new AppHelper();
    private static final ExecutionContext context =
            new SupervisorCoroutineJob(null).plus(DispatcherRegistry.defaultDispatcher);
    public static final Scope scope = () -> context;

    private AppHelper() {
    }
}
