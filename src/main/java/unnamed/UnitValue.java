package unnamed;

/** The result of a coroutine that returns nothing. */
public enum UnitValue {
    INSTANCE
}
