package unnamed;

/** A place that coroutines are launched in: its context gives their parent job and dispatcher. */
public interface Scope {
    ExecutionContext getCoroutineContext();
}
