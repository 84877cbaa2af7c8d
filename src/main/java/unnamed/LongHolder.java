package unnamed;

/** A long shared by the code that changes it and the tasks that read it. */
public final class LongHolder {
    public long value;
}
