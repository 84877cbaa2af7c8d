package unnamed;

/** The marker a suspending call returns when it will resume its continuation later. */
public enum CoroutineState {
    COROUTINE_SUSPENDED
}
