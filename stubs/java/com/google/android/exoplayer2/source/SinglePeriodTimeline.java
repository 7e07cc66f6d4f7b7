/* Stand-in for ExoPlayer r2.4 (com.google.android.exoplayer2; only 2.14+ is served, with another API): a timeline of one window and one period. */
package com.google.android.exoplayer2.source;

import com.google.android.exoplayer2.C;
import com.google.android.exoplayer2.Timeline;

public final class SinglePeriodTimeline extends Timeline {
    private static final Object ID = new Object();
    private final long durationUs;
    private final boolean isSeekable;

    public SinglePeriodTimeline(long durationUs, boolean isSeekable) {
        this.durationUs = durationUs;
        this.isSeekable = isSeekable;
    }

    @Override
    public int getWindowCount() {
        return 1;
    }

    @Override
    public Window getWindow(int windowIndex, Window window, boolean setIds, long defaultPositionProjectionUs) {
        // Any window index gives the one window in this stub, while ExoPlayer's timeline rejects
        // indices other than 0.
        return window.set(setIds ? ID : null, C.TIME_UNSET, C.TIME_UNSET, isSeekable, false, 0, durationUs, 0, 0, 0);
    }

    @Override
    public int getPeriodCount() {
        return 1;
    }

    @Override
    public Period getPeriod(int periodIndex, Period period, boolean setIds) {
        return period.set(setIds ? ID : null, setIds ? ID : null, 0, durationUs, 0, false);
    }

    @Override
    public int getIndexOfPeriod(Object uid) {
        return ID.equals(uid) ? 0 : C.INDEX_UNSET;
    }
}
