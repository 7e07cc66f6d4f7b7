package net.p4p.arms.engine.exoplayer.timeddata;

import android.os.Looper;

import net.p4p.arms.engine.exoplayer.SampleListRenderer;

/**
 * Hands each event of the played block to the output when its time comes.
 */
public class TimedDataRenderer extends SampleListRenderer<TimedData> {

    public interface Output {
        void onTimedData(TimedData data);
    }

    private Output output;

    public TimedDataRenderer(Looper looper) {
        super(TimedDataMediaSource.MIME_TYPE, looper);
    }

    public void setOutput(Output output) {
        this.output = output;
    }

    @Override
    protected void onValue(TimedData value) {
        if (output != null) output.onTimedData(value);
    }
}
