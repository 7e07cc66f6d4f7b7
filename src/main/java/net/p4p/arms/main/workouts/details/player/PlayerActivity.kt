package net.p4p.arms.main.workouts.details.player

import android.app.Activity
import android.os.Bundle
import android.view.View
import com.google.android.exoplayer2.ExoPlaybackException
import com.google.android.exoplayer2.ExoPlayer
import com.google.android.exoplayer2.PlaybackParameters
import com.google.android.exoplayer2.Timeline
import com.google.android.exoplayer2.source.TrackGroupArray
import com.google.android.exoplayer2.trackselection.TrackSelectionArray
import net.p4p.api.realm.models.workout.Workout
import net.p4p.arms.base.BaseActivity
import net.p4p.arms.base.BasePresenter
import net.p4p.arms.engine.exoplayer.P4PExoPlayer
import net.p4p.arms.engine.firebase.mappers.WorkoutRealmMapper
import net.p4p.arms.engine.firebase.models.workout.UserWorkout
import net.p4p.arms.engine.realm.utils.BlockWorkout
import net.p4p.arms.engine.utils.WorkoutUtils
import net.p4p.arms.helpers.WorkoutMediaHelper
import net.p4p.arms.music.MusicSlot
import net.p4p.arms.main.workouts.details.widget.P4PExoPlayerView
import net.p4p.burn.R

/**
 * Plays a stored workout ("key_workout_id"), or a generated one ("key_workout_parcelable"), block by block and returns RESULT_OK after the last.
 */
class PlayerActivity : BaseActivity<BasePresenter<*>>() {

    private lateinit var playerView: P4PExoPlayerView
    private val blocks = ArrayList<BlockWorkout>()
    private var currentIndex = -1

    /** Moves on to the next block when the current block's player ends. */
    private val blockEndListener = object : ExoPlayer.EventListener {
        override fun onPlayerStateChanged(playWhenReady: Boolean, playbackState: Int) {
            if (playbackState == ExoPlayer.STATE_ENDED) playerView.post { playBlock(currentIndex + 1) }
        }

        override fun onTimelineChanged(timeline: Timeline?, manifest: Any?) {}
        override fun onTracksChanged(trackGroups: TrackGroupArray?, trackSelections: TrackSelectionArray?) {}
        override fun onLoadingChanged(isLoading: Boolean) {}
        override fun onPlayerError(error: ExoPlaybackException?) {}
        override fun onPositionDiscontinuity() {}
        override fun onPlaybackParametersChanged(playbackParameters: PlaybackParameters?) {}
    }

    override fun initPresenter(): BasePresenter<*>? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_player)
        playerView = findViewById(R.id.playerView)

        val userWorkout = intent.getParcelableExtra<UserWorkout>("key_workout_parcelable")
        val workout = if (userWorkout != null) WorkoutRealmMapper(this).transform(userWorkout)
        else getRealm()?.where(Workout::class.java)?.equalTo("wID", intent.getLongExtra("key_workout_id", 0))?.findFirst()
        blocks.addAll(WorkoutUtils.blocks(workout))
        WorkoutUtils.getMusicPackage(workout)?.let { WorkoutMediaHelper.assignMusicIds(it, ArrayList<MusicSlot>(blocks)) }
        playBlock(0)
    }

    private fun playBlock(index: Int) {
        releasePlayer()
        if (index >= blocks.size) {
            setResult(Activity.RESULT_OK)
            finish()
            return
        }
        currentIndex = index
        val block = blocks[index]
        val player = block.getPlayer(this, blocks.getOrNull(index + 1))
        playerView.setRecoveryVisibility(if (block.isRecovery) View.VISIBLE else View.GONE)
        playerView.setPlayer(player)
        player.addListener(blockEndListener)
        player.playWhenReady = true
        playerView.updateProgress()
    }

    private fun releasePlayer() {
        val player = playerView.player as P4PExoPlayer? ?: return
        playerView.setPlayer(null)
        player.release()
    }

    override fun onDestroy() {
        releasePlayer()
        super.onDestroy()
    }
}
