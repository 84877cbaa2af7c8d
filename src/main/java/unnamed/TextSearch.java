package unnamed;

import kotlin.text.StringsKt;

public final class TextSearch {
    private TextSearch() {
    }

    /** Bits 1 and 2 of mask leave startIndex and ignoreCase at their defaults, 0 and false. */
    public static int indexOf(CharSequence text, String other, int startIndex, boolean ignoreCase, int mask) {
        return StringsKt.indexOf(text, other, (mask & 2) != 0 ? 0 : startIndex, (mask & 4) == 0 && ignoreCase);
    }
}
