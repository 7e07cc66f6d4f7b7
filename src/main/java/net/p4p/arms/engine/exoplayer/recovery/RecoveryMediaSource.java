/*
 * Turns a recovery length into a track of counts from the given seconds down to 1, one a second,
 * lasting seconds × 1 000 000 us; 0 or fewer seconds give no counts.
 */
package net.p4p.arms.engine.exoplayer.recovery;

import java.util.ArrayList;
import java.util.List;

import net.p4p.arms.engine.exoplayer.SampleListMediaSource;

/**
 * The countdown of a recovery: one count a second, from the given seconds down to 1.
 */
public class RecoveryMediaSource extends SampleListMediaSource<Integer> {
    public static final String MIME_TYPE = "application/x-p4p-recovery";
    private static final long SECOND_US = 1_000_000L;

    private final int seconds;

    public RecoveryMediaSource(int seconds) {
        super(MIME_TYPE, counts(seconds), seconds * SECOND_US);
        this.seconds = seconds;
    }

    private static List<Integer> counts(int seconds) {
        List<Integer> counts = new ArrayList<>();
        for (int count = seconds; count > 0; count--) counts.add(count);
        return counts;
    }

    @Override
    protected long timeUsOf(Integer count) {
        // With 3 seconds, count 3 falls at 0 us, 2 at 1 000 000 us and 1 at 2 000 000 us.
        return (seconds - count) * SECOND_US;
    }
}
