package unnamed;

public final class TextSearch {
    // Bit 0 of indexOf's flags: ignore case. Other bits (such as 4) change nothing.
    private static final int IGNORE_CASE = 1;

    /**
     * The first index from start (at least 0) where str occurs in seq, or -1.
     */
    public static int indexOf(CharSequence seq, String str, int start, int flags) {
        boolean ignoreCase = (flags & IGNORE_CASE) != 0;
        // The String fast path is taken only for a case-sensitive search.
        if (!ignoreCase && seq instanceof String) {
            return ((String) seq).indexOf(str, start);
        }
        // The last start tried is seq.length() - str.length(). For example, seq "abcd" and str
        // "cd" try i = 0, 1 and 2.
        for (int i = Math.max(start, 0); i <= seq.length() - str.length(); i++) {
            if (regionMatches(str, 0, seq, i, str.length(), ignoreCase)) {
                return i;
            }
        }
        return -1;
    }

    /**
     * Whether length chars of a from aOffset equal those of b from bOffset; false when either
     * region runs out of range.
     */
    public static boolean regionMatches(CharSequence a, int aOffset, CharSequence b, int bOffset, int length, boolean ignoreCase) {
        // Written as offset > length - len rather than offset + len > length, so a large offset
        // cannot overflow int.
        if (aOffset < 0 || bOffset < 0 || length < 0 || aOffset > a.length() - length || bOffset > b.length() - length) {
            return false;
        }
        for (int i = 0; i < length; i++) {
            if (!same(a.charAt(aOffset + i), b.charAt(bOffset + i), ignoreCase)) {
                return false;
            }
        }
        return true;
    }

    /**
     * The first index from (at least 0) holding any of chars, or -1.
     */
    public static int indexOfAny(CharSequence seq, char[] chars, int from, boolean ignoreCase) {
        // A negative from starts at 0; an empty chars array always gives -1.
        for (int i = Math.max(from, 0); i < seq.length(); i++) {
            char c = seq.charAt(i);
            for (char wanted : chars) {
                if (same(c, wanted, ignoreCase)) {
                    return i;
                }
            }
        }
        return -1;
    }

    private static boolean same(char x, char y, boolean ignoreCase) {
        if (x == y) {
            return true;
        }
        if (!ignoreCase) {
            return false;
        }
        char ux = Character.toUpperCase(x);
        char uy = Character.toUpperCase(y);
        // Some letters match only once both upper- and lower-cased, so both comparisons are made.
        return ux == uy || Character.toLowerCase(ux) == Character.toLowerCase(uy);
    }
}
