package unnamed;

/** A float shared by a coroutine and the listeners that change it. */
public final class FloatHolder {
    public float value;
}
