package net.p4p.arms.core.player.events;

/**
 * Callbacks of a playing workout.
 */
public final class PlaybackEvents {

    private PlaybackEvents() {
    }

    public interface RecoveryListener {
        /**
         * @param second the seconds of recovery left.
         */
        void onRecoveryTimeUpdated(int second);
    }
}
