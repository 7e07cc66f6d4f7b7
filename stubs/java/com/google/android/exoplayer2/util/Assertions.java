/* Stand-in for ExoPlayer r2.4 (com.google.android.exoplayer2; only 2.14+ is served, with another API): argument checks. */
package com.google.android.exoplayer2.util;

/**
 * These checks always run; ExoPlayer skips them when its ASSERTIONS_ENABLED flag is off.
 */
public final class Assertions {
    private Assertions() {
    }

    public static int checkIndex(int index, int start, int limit) {
        if (index < start || index >= limit) throw new IndexOutOfBoundsException();
        return index;
    }

    public static void checkArgument(boolean expression) {
        if (!expression) throw new IllegalArgumentException();
    }

    public static void checkState(boolean expression) {
        if (!expression) throw new IllegalStateException();
    }

    public static <T> T checkNotNull(T reference) {
        if (reference == null) throw new NullPointerException();
        return reference;
    }
}
