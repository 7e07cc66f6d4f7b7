package net.p4p.arms.main.settings.edit.fragments.heartrate.widget;

import android.animation.ObjectAnimator;
import android.animation.PropertyValuesHolder;
import android.animation.ValueAnimator;
import android.content.Context;
import android.support.v7.widget.AppCompatImageView;
import android.util.AttributeSet;

/**
 * A heart that beats at the measured rate.
 */
public class HeartBeatView extends AppCompatImageView {
    private static final float BEAT_SCALE = 1.2f;
    private final ObjectAnimator animator;

    public HeartBeatView(Context context, AttributeSet attrs) {
        super(context, attrs);
        animator = ObjectAnimator.ofPropertyValuesHolder(this,
                PropertyValuesHolder.ofFloat(SCALE_X, 1f, BEAT_SCALE),
                PropertyValuesHolder.ofFloat(SCALE_Y, 1f, BEAT_SCALE));
        animator.setRepeatCount(ValueAnimator.INFINITE);
        animator.setRepeatMode(ValueAnimator.REVERSE);
    }

    /** One beat, out and back, per heartbeat at this rate; a rate of 0 or less keeps the last one. */
    public void setDurationBasedOnBPM(int bpm) {
        if (bpm > 0) animator.setDuration(60000L / bpm / 2);
    }

    public void start() {
        animator.start();
    }

    @Override
    protected void onDetachedFromWindow() {
        animator.cancel();
        super.onDetachedFromWindow();
    }
}
