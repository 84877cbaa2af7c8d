package unnamed;

import kotlin.random.Random;

public final class RandomSource {
    public static final Default DEFAULT = new Default();

    private RandomSource() {
    }

    /** Random numbers from Kotlin's default source. */
    public static final class Default {
        /** A number from from, included, to until, left out. */
        public int nextInt(int from, int until) {
            return Random.Default.nextInt(from, until);
        }
    }
}
