package unnamed;

/** A value that a callback may replace. */
public final class ObjectHolder<T> {
    public T element;
}
