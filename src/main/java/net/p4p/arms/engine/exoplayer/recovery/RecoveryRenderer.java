package net.p4p.arms.engine.exoplayer.recovery;

import android.os.Looper;

import net.p4p.arms.engine.exoplayer.SampleListRenderer;

/**
 * Hands each count of the recovery countdown to the output when its second comes.
 */
public class RecoveryRenderer extends SampleListRenderer<Integer> {

    public interface Output {
        void onRecoveryCount(int count);
    }

    private Output output;

    public RecoveryRenderer(Looper looper) {
        super(RecoveryMediaSource.MIME_TYPE, looper);
    }

    public void setOutput(Output output) {
        this.output = output;
    }

    @Override
    protected void onValue(Integer count) {
        if (output != null) output.onRecoveryCount(count);
    }
}
