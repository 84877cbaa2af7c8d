package unnamed;

/** Told by a reel when its spin stops, with the symbol it shows and its step count. */
public interface SpinListener {
    void onSpinFinished(int index, int step);
}
