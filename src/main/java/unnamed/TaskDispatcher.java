package unnamed;

/** Decides where the steps of a coroutine run. */
public abstract class TaskDispatcher extends ExecutionContext {
    protected TaskDispatcher() {
        super(null, null);
    }

    @Override
    public TaskDispatcher dispatcher() {
        return this;
    }

    public abstract void dispatch(Runnable task);

    public abstract void schedule(long delayMillis, Runnable task);

    public boolean isDispatchNeeded() {
        return true;
    }

    /** Runs task at once where no dispatch is needed, else hands it to dispatch. */
    public final void dispatchIfNeeded(Runnable task) {
        if (isDispatchNeeded()) {
            dispatch(task);
        } else {
            task.run();
        }
    }
}
