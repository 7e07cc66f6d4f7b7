package net.p4p.arms.engine.exoplayer.timeddata;

import com.google.android.exoplayer2.C;

import java.util.List;

import net.p4p.arms.engine.exoplayer.SampleListMediaSource;

/**
 * The events of a block as a track: each at its time, in the order given.
 */
public class TimedDataMediaSource extends SampleListMediaSource<TimedData> {
    public static final String MIME_TYPE = "application/x-p4p-timed-data";

    public TimedDataMediaSource(List<TimedData> timedDataList) {
        super(MIME_TYPE, timedDataList, C.TIME_UNSET);
    }

    @Override
    protected long timeUsOf(TimedData value) {
        return value.getTimeUs();
    }
}
