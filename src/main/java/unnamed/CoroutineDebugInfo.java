package unnamed;

/** Where a coroutine class comes from: class name, source file, suspension lines and method. */
public @interface CoroutineDebugInfo {
    String c();

    String f();

    int[] l();

    String m();
}
