package unnamed;

/**
 * A job that a failing child does not cancel. Jobs of this runtime never pass a child's failure
 * up, so it behaves as CoroutineJob does.
 */
public class SupervisorCoroutineJob extends CoroutineJob {
    public SupervisorCoroutineJob(CoroutineJob parent) {
        super(parent);
    }
}
