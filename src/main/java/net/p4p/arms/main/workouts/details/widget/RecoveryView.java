/*
 * Inflates a layout holding the recoveryTime label and, as a recovery listener, shows each
 * received second count as minutes and seconds.
 */
package net.p4p.arms.main.workouts.details.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.LinearLayout;
import android.widget.TextView;

import net.p4p.arms.core.player.events.PlaybackEvents;
import net.p4p.burn.R;

public class RecoveryView extends LinearLayout implements PlaybackEvents.RecoveryListener {
    private TextView timeView;

    public RecoveryView(Context context) {
        super(context);
        init(context);
    }

    public RecoveryView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    @SuppressWarnings("ResourceType")
    public RecoveryView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);

        // In the layout editor nothing is inflated, so timeView stays null.
        if (isInEditMode()) {
            return;
        }

        init(context);
    }

    /**
     * Whole minutes, then seconds padded to two digits: 125 gives 2:05 and 59 gives 0:59.
     */
    private String formatTime(int second) {
        int minutes = second / 60;
        int seconds = second % 60;
        return String.format("%d:%02d", minutes, seconds);
    }

    private void init(Context context) {
        LayoutInflater.from(context).inflate(R.layout.recovery_player_view, this);
        timeView = findViewById(R.id.recoveryTime);
    }

    /**
     * Uses the label that init found, so init must have run first.
     */
    @Override
    public void onRecoveryTimeUpdated(int second) {
        timeView.setText(formatTime(second));
    }

}
