package unnamed;

/** The job and the dispatcher that a coroutine runs under; either may be missing. */
public class ExecutionContext {
    private final CoroutineJob job;
    private final TaskDispatcher dispatcher;

    ExecutionContext(CoroutineJob job, TaskDispatcher dispatcher) {
        this.job = job;
        this.dispatcher = dispatcher;
    }

    public CoroutineJob job() {
        return job;
    }

    public TaskDispatcher dispatcher() {
        return dispatcher;
    }

    /** This context with the parts that other holds put in place of its own. */
    public ExecutionContext plus(ExecutionContext other) {
        return new ExecutionContext(other.job() != null ? other.job() : job(),
                other.dispatcher() != null ? other.dispatcher() : dispatcher());
    }
}
