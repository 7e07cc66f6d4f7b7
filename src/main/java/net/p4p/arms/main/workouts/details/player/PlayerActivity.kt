/*
 * Plays a workout as a chain of players in one P4PExoPlayerView. playBlock releases the previous
 * player, builds the block's own player and registers blockEndListener, which starts the following
 * block when that player ends. timedDataOutput fills the count, next-exercise and curtain views
 * from timed events. The view's position listener shows total time as playedBeforeMs plus the
 * current player's position.
 */
package net.p4p.arms.main.workouts.details.player

import android.app.Activity
import android.os.Bundle
import android.view.View
import android.widget.TextView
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
import net.p4p.arms.engine.exoplayer.timeddata.TimedData
import net.p4p.arms.engine.exoplayer.timeddata.TimedDataRenderer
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
 * Shows the block's exercise, its counts, the next exercise and the time played; pauses with the activity.
 */
class PlayerActivity : BaseActivity<BasePresenter<*>>() {

    private lateinit var playerView: P4PExoPlayerView
    private val blocks = ArrayList<BlockWorkout>()
    /**
     * Stays -1 until the first block starts; the end listener and the next-exercise lookup count
     * from it.
     */
    private var currentIndex = -1
    /**
     * Milliseconds played by earlier blocks' players; each release adds its last position, so the
     * clock runs on across blocks.
     */
    private var playedBeforeMs = 0L
    private lateinit var exerciseName: TextView
    private lateinit var count: TextView
    private lateinit var next: TextView
    private lateinit var time: TextView
    private lateinit var curtain: View

    /** Shows the events that the current block's player hands on at their time. */
    private val timedDataOutput = TimedDataRenderer.Output { data ->
        when (data.type) {
            TimedData.Type.COUNT_UPDATE -> count.text = data.data
            // Names the first later block that is not a recovery, or gives null when none is left,
            // which clears the text. For blocks [A, recovery, B] at index 0 it names B.
            TimedData.Type.SHOW_NEXT -> next.text = blocks.drop(currentIndex + 1).firstOrNull { !it.isRecovery }
                    ?.let { getString(R.string.player_next, it.stringForTitleLabel()) }
            TimedData.Type.SHOW_CURTAIN -> curtain.visibility = View.VISIBLE
            TimedData.Type.HIDE_CURTAIN -> curtain.visibility = View.GONE
            else -> {}
        }
    }

    /** Moves on to the next block when the current block's player ends. */
    private val blockEndListener = object : ExoPlayer.EventListener {
        override fun onPlayerStateChanged(playWhenReady: Boolean, playbackState: Int) {
            // Posting runs the switch after this callback returns, so the player is not released
            // from inside its own listener call.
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
        exerciseName = findViewById(R.id.playerExerciseName)
        count = findViewById(R.id.playerCount)
        next = findViewById(R.id.playerNext)
        time = findViewById(R.id.playerTime)
        curtain = findViewById(R.id.playerCurtain)
        // Shows total elapsed time: for 90,000 ms played before and a position of 15,500 ms,
        // 105,500 / 1000 gives 105 seconds.
        playerView.positionListener = P4PExoPlayerView.PositionListener { position ->
            time.text = BlockWorkout.formattedLinearDurationFromSeconds(((playedBeforeMs + position) / 1000).toInt())
        }

        val userWorkout = intent.getParcelableExtra<UserWorkout>("key_workout_parcelable")
        // A parcelled workout wins over the id and is mapped to a Workout; otherwise the id, 0
        // when missing, is looked up in Realm and may give null.
        val workout = if (userWorkout != null) WorkoutRealmMapper(this).transform(userWorkout)
        else getRealm()?.where(Workout::class.java)?.equalTo("wID", intent.getLongExtra("key_workout_id", 0))?.findFirst()
        blocks.addAll(WorkoutUtils.blocks(workout))
        // Music ids are assigned only when the workout has a music package, through a new list of
        // the same blocks typed as MusicSlot.
        WorkoutUtils.getMusicPackage(workout)?.let { WorkoutMediaHelper.assignMusicIds(it, ArrayList<MusicSlot>(blocks)) }
        // With no blocks, this finishes at once with RESULT_OK.
        playBlock(0)
    }

    private fun playBlock(index: Int) {
        // On the first call there is no player yet, so releasePlayer returns at once.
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
        exerciseName.text = block.stringForTitleLabel()
        // Cleared so that text from the previous block does not linger until this block's events
        // arrive.
        count.text = null
        next.text = null
        curtain.visibility = View.GONE
        player.setTimedDataOutput(timedDataOutput)
        playerView.setPlayer(player)
        player.addListener(blockEndListener)
        player.playWhenReady = true
        playerView.updateProgress()
    }

    private fun releasePlayer() {
        val player = playerView.player as P4PExoPlayer? ?: return
        // Taken before the release; this is what carries elapsed time into the next block.
        playedBeforeMs += player.currentPosition
        playerView.setPlayer(null)
        player.clearTimedDataOutput(timedDataOutput)
        player.release()
    }

    /**
     * Pausing only stops playback; the player, its position and the current block stay as they
     * are.
     */
    override fun onPause() {
        super.onPause()
        (playerView.player as P4PExoPlayer?)?.playWhenReady = false
    }

    override fun onResume() {
        super.onResume()
        (playerView.player as P4PExoPlayer?)?.playWhenReady = true
    }

    override fun onDestroy() {
        // Also folds the last position into playedBeforeMs and frees the player.
        releasePlayer()
        super.onDestroy()
    }
}
