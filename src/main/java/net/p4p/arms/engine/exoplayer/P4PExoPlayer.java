/*
 * Extends SimpleExoPlayer to implement the app's Player interface and routes callbacks from the
 * RecoveryRenderer and TimedDataRenderer instances found among its renderers. The constructor
 * hooks one shared OutputForwarder into those renderers. The forwarder passes each event to
 * whichever output is currently set, and also passes recovery counts to every registered recovery
 * listener. Outputs can be set or cleared at any time without touching the renderers.
 */
package net.p4p.arms.engine.exoplayer;

import com.google.android.exoplayer2.LoadControl;
import com.google.android.exoplayer2.Renderer;
import com.google.android.exoplayer2.RenderersFactory;
import com.google.android.exoplayer2.SimpleExoPlayer;
import com.google.android.exoplayer2.trackselection.TrackSelector;

import java.util.concurrent.CopyOnWriteArraySet;

import net.p4p.arms.core.player.Player;
import net.p4p.arms.core.player.events.PlaybackEvents;
import net.p4p.arms.engine.exoplayer.recovery.RecoveryRenderer;
import net.p4p.arms.engine.exoplayer.timeddata.TimedData;
import net.p4p.arms.engine.exoplayer.timeddata.TimedDataRenderer;
import net.p4p.arms.engine.realm.utils.BlockWorkout;

public class P4PExoPlayer extends SimpleExoPlayer implements Player {

    private BlockWorkout blockWorkout;
    private RecoveryRenderer.Output recoveryOutput;
    private TimedDataRenderer.Output timedDataOutput;
    /**
     * Copy-on-write, so listeners can be added or removed while the forwarder iterates; adding the
     * same listener twice has no effect.
     */
    private final CopyOnWriteArraySet<PlaybackEvents.RecoveryListener> recoveryListeners = new CopyOnWriteArraySet<>();

    /**
     * One instance serves both renderers, so each reads the current output fields at the moment an
     * event fires.
     */
    private OutputForwarder forwarder = new OutputForwarder();

    public P4PExoPlayer(RenderersFactory renderersFactory,
                        TrackSelector trackSelector,
                        LoadControl loadControl) {
        super(renderersFactory, trackSelector, loadControl);

        // Runs after the parent constructor so the renderers it built are available.
        attachOutputs();
    }

    public BlockWorkout getBlockWorkout() {
        return blockWorkout;
    }

    public void setBlockWorkout(BlockWorkout blockWorkout) {
        this.blockWorkout = blockWorkout;
    }

    @Override
    public void addRecoveryListener(PlaybackEvents.RecoveryListener listener) {
        recoveryListeners.add(listener);
    }

    @Override
    public void removeRecoveryListener(PlaybackEvents.RecoveryListener listener) {
        recoveryListeners.remove(listener);
    }

    public void setRecoveryOutput(RecoveryRenderer.Output recoveryOutput) {
        this.recoveryOutput = recoveryOutput;
    }

    public void setTimedDataOutput(TimedDataRenderer.Output timedDataOutput) {
        this.timedDataOutput = timedDataOutput;
    }

    /**
     * Clears only if the same instance is still set, so a stale caller cannot remove an output
     * installed later.
     */
    public void clearRecoveryOutput(RecoveryRenderer.Output recoveryOutput) {
        if (this.recoveryOutput == recoveryOutput) {
            this.recoveryOutput = null;
        }
    }

    public void clearTimedDataOutput(TimedDataRenderer.Output timedDataOutput) {
        if (this.timedDataOutput == timedDataOutput) {
            this.timedDataOutput = null;
        }
    }

    private void attachOutputs() {
        for (Renderer renderer: renderers) {
            // The check needs an exact class match, so subclasses of either renderer are not
            // wired.
            if (renderer.getClass().equals(RecoveryRenderer.class)) {
                ((RecoveryRenderer) renderer).setOutput(forwarder);
            }
            if (renderer.getClass().equals(TimedDataRenderer.class)) {
                ((TimedDataRenderer) renderer).setOutput(forwarder);
            }
        }
    }

    private final class OutputForwarder implements RecoveryRenderer.Output, TimedDataRenderer.Output {

        @Override
        public void onRecoveryCount(int count) {
            // A missing output does not stop the listeners; each receives the count as a recovery
            // time update.
            if (recoveryOutput != null) {
                recoveryOutput.onRecoveryCount(count);
            }
            for (PlaybackEvents.RecoveryListener listener : recoveryListeners) {
                listener.onRecoveryTimeUpdated(count);
            }
        }

        @Override
        public void onTimedData(TimedData data) {
            // Timed data is dropped while no output is set.
            if (timedDataOutput != null) {
                timedDataOutput.onTimedData(data);
            }
        }
    }


}
