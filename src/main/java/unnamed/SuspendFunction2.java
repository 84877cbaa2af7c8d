package unnamed;

/** A suspending block of two arguments: the scope and the continuation to complete. */
public interface SuspendFunction2 {
    Object invoke(Object first, Object second);
}
