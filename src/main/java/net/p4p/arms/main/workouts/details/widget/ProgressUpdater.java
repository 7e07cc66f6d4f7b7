/*
 * Posted by P4PExoPlayerView.updateProgress, which it calls again, so position updates keep
 * repeating.
 */
package net.p4p.arms.main.workouts.details.widget;

class ProgressUpdater implements Runnable {
    final P4PExoPlayerView playerView;

    ProgressUpdater(P4PExoPlayerView playerView) {
        this.playerView = playerView;
    }

    @Override
    public void run() {
        playerView.updateProgress();
    }
}
