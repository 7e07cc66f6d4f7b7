/*
 * Models one block of a workout, either an exercise or a recovery (exercise id "0"), counted in
 * reps or seconds, and turns it into a timed ExoPlayer media timeline. A block is read from or
 * written to a "key:value|key:value" structure string, and most lookups open the default Realm,
 * fetch the Exercise by eID and close it again. getBlockMediaSource lays the block out on parallel
 * tracks: exercise loop video, announcement and counting audio, music, fifth-rep count audio, and
 * timed UI events. The tracks are merged into one source that getPlayer prepares once and caches.
 * The tail of each block is stretched by the next block's getEstimatedPrefixDurationUs, so the
 * estimate must stay in step with addStartSources and the recovery prefix.
 */
package net.p4p.arms.engine.realm.utils;

import android.content.Context;
import android.net.Uri;
import android.os.Handler;
import android.support.annotation.ColorInt;
import android.support.annotation.Nullable;
import android.support.v4.content.ContextCompat;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.style.ForegroundColorSpan;
import android.text.style.RelativeSizeSpan;
import android.util.Log;

import com.google.android.exoplayer2.DefaultLoadControl;
import com.google.android.exoplayer2.extractor.DefaultExtractorsFactory;
import com.google.android.exoplayer2.extractor.ExtractorsFactory;
import com.google.android.exoplayer2.source.ClippingMediaSource;
import com.google.android.exoplayer2.source.ExtractorMediaSource;
import com.google.android.exoplayer2.source.LoopingMediaSource;
import com.google.android.exoplayer2.source.MediaSource;
import com.google.android.exoplayer2.source.MergingMediaSource;
import com.google.android.exoplayer2.trackselection.AdaptiveTrackSelection;
import com.google.android.exoplayer2.upstream.DataSource;
import com.google.android.exoplayer2.upstream.DefaultBandwidthMeter;
import com.google.android.exoplayer2.upstream.DefaultDataSourceFactory;
import com.google.android.exoplayer2.util.Util;

import io.realm.Realm;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Locale;
import java.util.Set;
import java.util.regex.Pattern;

import net.p4p.api.realm.models.exercise.Exercise;
import net.p4p.api.realm.models.exercise.ExerciseCountingType;
import net.p4p.api.realm.models.exercise.ExerciseSideType;
import net.p4p.api.realm.models.exercise.trainermedia.TrainerMediaSide;
import net.p4p.api.realm.models.exercise.trainermedia.TrainerMediaSideType;
import net.p4p.api.realm.models.music.MusicItem;
import net.p4p.arms.CategoryApp;
import net.p4p.arms.R;
import net.p4p.arms.engine.exoplayer.P4PExoPlayer;
import net.p4p.arms.music.MusicSlot;
import net.p4p.arms.engine.exoplayer.P4PRenderersFactory;
import net.p4p.arms.engine.exoplayer.P4PTrackSelector;
import net.p4p.arms.engine.exoplayer.TrackMediaSource;
import net.p4p.arms.engine.exoplayer.recovery.RecoveryMediaSource;
import net.p4p.arms.engine.exoplayer.timeddata.TimedData;
import net.p4p.arms.engine.exoplayer.timeddata.TimedDataMediaSource;
import net.p4p.arms.engine.exoplayer.utils.AdditionalAudio;
import net.p4p.arms.language.Language;
import net.p4p.arms.engine.utils.ConnectionUtils;
import net.p4p.arms.engine.utils.ExerciseUtils;
import net.p4p.arms.engine.utils.FabricHelper;
import net.p4p.arms.engine.utils.MusicItemUtils;
import net.p4p.arms.engine.utils.ResourceUtils;
import net.p4p.arms.engine.utils.TrainerMediaSideUtils;
import net.p4p.arms.engine.utils.TrainerMediaUtils;

/**
 * Acts as a MusicSlot: setMusicId stores the music item played under the block, and isFixed
 * reports recovery blocks.
 */
public class BlockWorkout implements MusicSlot {

    private static final String TAG = "BlockWorkout";

    /**
     * Numeric exercise id kept as text; "0" marks a recovery, and isRecovery and
     * countOnlyExercisesFromBlocksArray parse it with Integer.parseInt, so a non-numeric id throws
     * there.
     */
    private String exeId;
    /**
     * For a double-sided exercise the whole block runs this count on each side, so totalCountValue
     * reports twice this value.
     */
    private int countValue; // number of reps or seconds (per side)
    /**
     * Zero means no weight; getStructureString and generateStructure leave the "w" part out in
     * that case.
     */
    private int weightLevel;

    /**
     * Stays null when a structure string carries neither an "r" nor an "s" key.
     */
    private ExerciseCountingType countingType;
    /**
     * A value of zero or less means no music track is built.
     */
    private long musicItemId;

    /**
     * Zero doubles as "not computed yet" for cachedDuration.
     */
    private long cachedDurationUs;

    /**
     * Built lazily by getPlayer and then reused, so later changes to this block do not reach an
     * existing player.
     */
    private P4PExoPlayer player;

    /**
     * Each rep's count label is shown this long (1 s) before the rep's loop ends.
     */
    private long countUpdateLeadUs = 1000000;
    /**
     * SHOW_NEXT fires this long (5 s) before the counted part of the block ends.
     */
    private long showNextLeadUs = 5000000;

    /**
     * Length of the intro announcements, reset on each getBlockMediaSource call and set by
     * addStartSources or by the recovery branch.
     */
    private long compositionPrefixDurationUs;
    /**
     * Length of the side-change announcements, rebuilt from zero by each addRightSideSources call.
     */
    private long changeSideDurationUs;

    private long workoutId;
    /**
     * Index 0 selects the "let's start" announcement instead of "next exercise".
     */
    private int index; // 0 for the first block of the workout

    /**
     * Fills exercise id, counting type, count and weight from a structure string such as
     * "e:12|r:10|w:2".
     */
    public BlockWorkout(String blockStructureString, int index, long workoutId) {
        this.index = index;
        this.workoutId = workoutId;
        parseStructure(blockStructureString);
    }

    /**
     * Leaves index and workoutId at 0, so a block made this way announces itself as the first
     * block.
     */
    public BlockWorkout(String exerciseId, int countValue, ExerciseCountingType countingType, int weightLevel) {
        this.exeId = exerciseId;
        this.countValue = countValue;
        this.countingType = countingType;
        this.weightLevel = weightLevel;
    }

    /**
     * Rep counts accepted by validateCountValue.
     */
    private static int[] repCountOptions() {
        return new int[]{1, 2, 3, 4, 5, 6, 7, 8, 9, 10, 11, 12, 13, 14, 15, 16, 17, 18, 19, 20, 25, 30, 35, 40, 45, 50, 60, 70, 80, 90, 100};
    }

    /**
     * Recovery lengths in seconds accepted by validateCountValue.
     */
    private static int[] recoveryDurationOptions() {
        return new int[]{15, 30, 45, 60, 90, 120};
    }

    /**
     * Exercise lengths in seconds accepted by validateCountValue.
     */
    private static int[] secondsCountOptions() {
        return new int[]{10, 20, 30, 40, 50, 60};
    }

    /**
     * Builds the pause between the two sides of a double-sided exercise. It queues the
     * change-side, get-into-position, three-two-one and go sounds back to back on the curtain
     * track. It fills the same span on the main track with the right-side loop video, and returns
     * the time at which the right side's counted reps begin.
     */
    private long addRightSideSources(Handler mainHandler, DataSource.Factory mediaDataSourceFactory, ExtractorsFactory extractorsFactory,
                                     TrackMediaSource mainMediaSource, TrackMediaSource curtainMediaSource, long currentUs) {
        Realm realm = Realm.getDefaultInstance();
        Exercise exercise = realm.where(Exercise.class).equalTo("eID", exeId).findFirst();

        // Reset because the four sounds below are summed into this field.
        changeSideDurationUs = 0;

        long leadTimeBeforeCurtain = 200000; // in Us -> 200 ms
        // Announcements start 200 ms before the video position, so audioUs runs that far ahead of
        // currentUs throughout.
        long audioUs = currentUs - leadTimeBeforeCurtain;

        AdditionalAudio changeSideAdditionalAudio = new AdditionalAudio(AdditionalAudio.Type.ChangeSide);
        Uri changeSideAudioUri = Uri.parse(changeSideAdditionalAudio.getAssetUrl());
        MediaSource changeSideSource = new ExtractorMediaSource(changeSideAudioUri, mediaDataSourceFactory, extractorsFactory, mainHandler, null);
        curtainMediaSource.addSource(changeSideSource, audioUs);

        audioUs += changeSideAdditionalAudio.getDurationUs();
        changeSideDurationUs += changeSideAdditionalAudio.getDurationUs();

        AdditionalAudio getIntoPositionAdditionalAudio = new AdditionalAudio(AdditionalAudio.Type.GetIntoStartingPosition);
        Uri getIntoPositionAudioUri = Uri.parse(getIntoPositionAdditionalAudio.getAssetUrl());
        MediaSource getIntoPositionAudioSource = new ExtractorMediaSource(getIntoPositionAudioUri, mediaDataSourceFactory, extractorsFactory, mainHandler, null);
        curtainMediaSource.addSource(getIntoPositionAudioSource, audioUs);

        audioUs += getIntoPositionAdditionalAudio.getDurationUs();
        changeSideDurationUs += getIntoPositionAdditionalAudio.getDurationUs();

        AdditionalAudio threeTwoOneAdditionalAudio = new AdditionalAudio(AdditionalAudio.Type.ThreeTwoOne);
        Uri threeTwoOneAudioUri = Uri.parse(threeTwoOneAdditionalAudio.getAssetUrl());
        MediaSource threeTwoOneMediaSource = new ExtractorMediaSource(threeTwoOneAudioUri, mediaDataSourceFactory, extractorsFactory, mainHandler, null);
        curtainMediaSource.addSource(threeTwoOneMediaSource, audioUs);

        audioUs += threeTwoOneAdditionalAudio.getDurationUs();
        changeSideDurationUs += threeTwoOneAdditionalAudio.getDurationUs();

        AdditionalAudio go_AdditionalAudio = new AdditionalAudio(AdditionalAudio.Type.Go);
        Uri go_AudioUri = Uri.parse(go_AdditionalAudio.getAssetUrl());
        MediaSource go_AudioSource = new ExtractorMediaSource(go_AudioUri, mediaDataSourceFactory, extractorsFactory, mainHandler, null);
        curtainMediaSource.addSource(go_AudioSource, audioUs);

        audioUs += go_AdditionalAudio.getDurationUs();
        changeSideDurationUs += go_AdditionalAudio.getDurationUs();

        Uri loopUrl = Uri.parse(LocalMediaManager.urlForFileName(loopVideoNameRight()));
        MediaSource exerciseLoopMediaSource = new ExtractorMediaSource(loopUrl, mediaDataSourceFactory, extractorsFactory, mainHandler, null);

        // Length of one loop, so the span below is filled in whole and partial loops.
        long lengthUs = ExerciseUtils.getExactRepDurationUs(exercise, workoutId);

        // The partial piece goes first so that the full loops after it end exactly on a loop
        // boundary. Example: 7.3 s of announcements with a 2 s loop gives a 1.3 s remainder, so
        // the clip starts 0.7 s into the loop and runs to its end, then 3 full loops follow,
        // ending 7.3 s after the start.
        long remainderUs = changeSideDurationUs % lengthUs;

        if (remainderUs > 0) {
            // Long.MIN_VALUE: clip until the end of the source
            ClippingMediaSource introduceVideoClippingSource = new ClippingMediaSource(exerciseLoopMediaSource, lengthUs - remainderUs, Long.MIN_VALUE);
            mainMediaSource.addSource(introduceVideoClippingSource, currentUs);
            currentUs += remainderUs;
        }

        // Whole loops that fit in the announcement span; zero when the announcements are shorter
        // than one loop.
        int loopCount = (int) (changeSideDurationUs / lengthUs);
        if (loopCount > 0) {
            MediaSource introductionSource = new LoopingMediaSource(exerciseLoopMediaSource, loopCount);
            mainMediaSource.addSource(introductionSource, currentUs);
            currentUs += lengthUs * loopCount;
        }

        realm.close();

        // End of the side-change span on the video timeline, where the right side's reps start.
        return currentUs;
    }

    /**
     * Fills the span from currentUs up to endUs on the music track by repeating the opening
     * musicLengthUs of the selected track, then adding a shorter clip for what is left.
     */
    private void addMusicSources(Handler mainHandler, DataSource.Factory mediaDataSourceFactory, ExtractorsFactory extractorsFactory,
                                 TrackMediaSource musicMediaSource, long currentUs, long endUs) {
        // Blocks without a selected music item get no music sources at all.
        if (musicItemId > 0) {
            Realm realm = Realm.getDefaultInstance();
            // The music item must be in Realm, and MusicItemUtils.localUrl gives the file it
            // plays.
            MusicItem musicItem = realm.where(MusicItem.class).equalTo("mID", musicItemId).findFirst();
            Uri musicUrl = Uri.parse(MusicItemUtils.localUrl(musicItem));
            MediaSource musicSource = new ExtractorMediaSource(musicUrl, mediaDataSourceFactory, extractorsFactory, mainHandler, null);

            // Every repetition plays only this fixed-length opening of the track, not the whole
            // file.
            long musicLengthUs = 16015984;

            ClippingMediaSource musicClippingSource = new ClippingMediaSource(musicSource, 0, musicLengthUs);
            // Example: a 40 s span gives 2 full clips (32,031,968 us) and a 7,968,032 us tail
            // clip. When endUs is not after currentUs, both values come out zero or negative and
            // nothing is added.
            int fullMusicItersNum = (int) ((endUs - currentUs) / musicLengthUs); // how many times track should be looped
            long partialMusicLengthUs = (endUs - currentUs) % musicLengthUs;

            for (int i = 0; i < fullMusicItersNum; i++) {
                musicMediaSource.addSource(musicClippingSource, currentUs);
                currentUs += musicLengthUs;
            }
            if (partialMusicLengthUs > 0) {
                ClippingMediaSource lastMusicPiece = new ClippingMediaSource(musicSource, 0, partialMusicLengthUs);
                musicMediaSource.addSource(lastMusicPiece, currentUs);
            }

            realm.close();
        }
    }

    /**
     * Builds the "current/total" rep label. The whole label turns yellow when current equals
     * total. On other non-zero multiples of five only the current number is yellow. Otherwise it
     * stays plain. Example: (7, 20) gives plain "7/20", (10, 20) gives a yellow "10" followed by
     * "/20", and (20, 20) gives an all-yellow "20/20". It needs CategoryApp.baseContext for the
     * colour.
     */
    private SpannableString formatCountLabel(int currentCount, int totalCount) {
        boolean isFiveMultiply = false;
        if (currentCount % 5 == 0 && currentCount != 0) {
            isFiveMultiply = true;
        }

        SpannableStringBuilder builder = new SpannableStringBuilder();
        if (currentCount == totalCount) {
            SpannableString currentCountWithTotalCountSpannableString = new SpannableString(String.format(Locale.getDefault(), "%d/%d", currentCount, totalCount));
            currentCountWithTotalCountSpannableString.setSpan(new ForegroundColorSpan(ContextCompat.getColor(CategoryApp.baseContext, R.color.colorPrimaryYellow)), 0, currentCountWithTotalCountSpannableString.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            builder.append(currentCountWithTotalCountSpannableString);
        } else {
            CharSequence countText;
            if (isFiveMultiply) {
                SpannableString currentCorrectCount = new SpannableString(String.valueOf(currentCount));
                currentCorrectCount.setSpan(new ForegroundColorSpan(ContextCompat.getColor(CategoryApp.baseContext, R.color.colorPrimaryYellow)), 0, currentCorrectCount.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                builder.append(currentCorrectCount);
                countText = new SpannableString(String.format(Locale.getDefault(), "/%d", totalCount));
            } else {
                countText = String.format(Locale.getDefault(), "%d/%d", currentCount, totalCount);
            }
            builder.append(countText);
        }

        return SpannableString.valueOf(builder);
    }

    /**
     * Builds the block intro from currentUs on. The curtain track plays, in order: "let's start"
     * or "next exercise", the exercise title, the count announcement, get into position,
     * three-two-one and go. The main track plays the loop video for the same length, aligned to
     * end on a loop boundary. It stores the summed announcement length in
     * compositionPrefixDurationUs and returns where the counted reps begin.
     * getEstimatedPrefixDurationUs repeats the same sum without building sources, so a change here
     * must be made there too.
     */
    private long addStartSources(Handler mainHandler, DataSource.Factory mediaDataSourceFactory, ExtractorsFactory extractorsFactory,
                                 TrackMediaSource mainMediaSource, TrackMediaSource curtainMediaSource, long currentUs) {

        long leadTimeBeforeCurtain = 200000; // in Us -> 200 ms
        // Each announcement starts 200 ms before the matching video time, so the curtain audio
        // runs ahead of the video by this lead.
        long audioUs = currentUs - leadTimeBeforeCurtain;

        Realm realm = Realm.getDefaultInstance();
        Exercise exercise = realm.where(Exercise.class).equalTo("eID", exeId).findFirst();

        List<MediaSource> auxAudiosSources = new ArrayList<>();

        // SOUND: let's start

        AdditionalAudio starterAdditionalAudio;
        MediaSource starterAudioSource;
        // Only the first block of a workout opens with "let's start"; every other block uses "next
        // exercise".
        if (getIndex() == 0) {
            starterAdditionalAudio = new AdditionalAudio(AdditionalAudio.Type.LetStart);
            Uri letsStartUri = Uri.parse(starterAdditionalAudio.getAssetUrl());
            starterAudioSource = new ExtractorMediaSource(letsStartUri, mediaDataSourceFactory, extractorsFactory, mainHandler, null);
        } else { // SOUND: next exercise
            starterAdditionalAudio = new AdditionalAudio(AdditionalAudio.Type.NextExercise);
            Uri nextExerciseAudioUri = Uri.parse(starterAdditionalAudio.getAssetUrl());

            MediaSource nextExerciseAudioSource = new ExtractorMediaSource(nextExerciseAudioUri, mediaDataSourceFactory, extractorsFactory, mainHandler, null);
            auxAudiosSources.add(nextExerciseAudioSource);
            starterAudioSource = nextExerciseAudioSource;
        }

        curtainMediaSource.addSource(starterAudioSource, audioUs);

        audioUs += starterAdditionalAudio.getDurationUs();
        // Running total of every announcement placed; it sets the video span below and becomes
        // compositionPrefixDurationUs.
        long compositionDurationUs = starterAdditionalAudio.getDurationUs();

        // SOUND: exercises title

        String fileUrl = ExerciseUtils.getAudioTitleLocalUrl(exercise);
        // Without a title file the title announcement is skipped and adds no time to the intro.
        if (fileUrl != null) {
            Uri exerciseNameUri = Uri.parse(fileUrl);

            long duration = LocalMediaManager.mediaUrlDurationUs(fileUrl);
            // A duration of -1 from LocalMediaManager also skips the sound, so no time is reserved
            // for audio that cannot be measured.
            if (duration > -1) {
                MediaSource exerciseNameSource = new ExtractorMediaSource(exerciseNameUri, mediaDataSourceFactory, extractorsFactory, mainHandler, null);
                auxAudiosSources.add(exerciseNameSource);

                curtainMediaSource.addSource(exerciseNameSource, audioUs);

                compositionDurationUs += duration;
                audioUs += duration;
            }
        }

        // SOUND: count announcement

        String auxAudioFileUrl = LocalMediaManager.urlForFileName(getFileForAuxAudio(false));
        // Uses the bare aux file name; when no local URL comes back for it, the count announcement
        // is left out.
        if (auxAudioFileUrl != null) {
            Uri auxAudioUri = Uri.parse(auxAudioFileUrl);

            long duration = LocalMediaManager.mediaUrlDurationUs(auxAudioFileUrl);
            if (duration > -1) {
                MediaSource auxAudioSource = new ExtractorMediaSource(auxAudioUri, mediaDataSourceFactory, extractorsFactory, mainHandler, null);
                auxAudiosSources.add(auxAudioSource);

                curtainMediaSource.addSource(auxAudioSource, audioUs);

                compositionDurationUs += duration;
                audioUs += duration;
            }
        }

        // SOUND: get into position

        AdditionalAudio getIntoPositionAdditionalAudio = new AdditionalAudio(AdditionalAudio.Type.GetIntoStartingPosition);
        Uri getIntoPositionAudioUri = Uri.parse(getIntoPositionAdditionalAudio.getAssetUrl());
        MediaSource getIntoPositionAudioSource = new ExtractorMediaSource(getIntoPositionAudioUri, mediaDataSourceFactory, extractorsFactory, mainHandler, null);
        auxAudiosSources.add(getIntoPositionAudioSource);

        curtainMediaSource.addSource(getIntoPositionAudioSource, audioUs);

        audioUs += getIntoPositionAdditionalAudio.getDurationUs();
        compositionDurationUs += getIntoPositionAdditionalAudio.getDurationUs();

        // SOUND: three two one go

        AdditionalAudio threeTwoOneAdditionalAudio = new AdditionalAudio(AdditionalAudio.Type.ThreeTwoOne);
        Uri threeTwoOneAudioUri = Uri.parse(threeTwoOneAdditionalAudio.getAssetUrl());
        MediaSource threeTwoOneMediaSource = new ExtractorMediaSource(threeTwoOneAudioUri, mediaDataSourceFactory, extractorsFactory, mainHandler, null);
        auxAudiosSources.add(threeTwoOneMediaSource);

        curtainMediaSource.addSource(threeTwoOneMediaSource, audioUs);

        audioUs += threeTwoOneAdditionalAudio.getDurationUs();
        compositionDurationUs += threeTwoOneAdditionalAudio.getDurationUs();

        AdditionalAudio go_AdditionalAudio = new AdditionalAudio(AdditionalAudio.Type.Go);
        Uri go_AudioUri = Uri.parse(go_AdditionalAudio.getAssetUrl());
        MediaSource go_AudioSource = new ExtractorMediaSource(go_AudioUri, mediaDataSourceFactory, extractorsFactory, mainHandler, null);
        auxAudiosSources.add(go_AudioSource);

        curtainMediaSource.addSource(go_AudioSource, audioUs);

        audioUs += go_AdditionalAudio.getDurationUs();
        compositionDurationUs += go_AdditionalAudio.getDurationUs();

        Uri loopUrl = Uri.parse(LocalMediaManager.urlForFileName(loopVideoName()));

        MediaSource exerciseLoopMediaSource = new ExtractorMediaSource(loopUrl, mediaDataSourceFactory, extractorsFactory, mainHandler, null);

        long lengthUs = ExerciseUtils.getExactRepDurationUs(exercise, workoutId);

        // Same alignment as the side change: a tail piece of the loop first, then whole loops, so
        // the counted reps start on a loop boundary.
        long remainderUs = compositionDurationUs % lengthUs;

        if (remainderUs > 0) {
            // Long.MIN_VALUE: clip until the end of the source
            ClippingMediaSource introduceVideoClippingSource = new ClippingMediaSource(exerciseLoopMediaSource, lengthUs - remainderUs, Long.MIN_VALUE);
            mainMediaSource.addSource(introduceVideoClippingSource, currentUs);
            currentUs += remainderUs;
        }

        int loopCount = (int) (compositionDurationUs / lengthUs);
        if (loopCount > 0) {
            MediaSource introductionSource = new LoopingMediaSource(exerciseLoopMediaSource, loopCount);
            mainMediaSource.addSource(introductionSource, currentUs);
            currentUs += lengthUs * loopCount;
        }

        // Stored so callers can read the actual intro length after the timeline is built.
        compositionPrefixDurationUs = compositionDurationUs;

        realm.close();

        return currentUs;
    }

    /**
     * Counts blocks whose exercise id does not parse to 0, so recoveries are excluded; a
     * non-numeric id throws NumberFormatException.
     */
    public static int countOnlyExercisesFromBlocksArray(BlockWorkout[] blockWorkouts) {
        int cnt = 0;
        for (BlockWorkout blockWorkout : blockWorkouts) {
            if (Integer.parseInt(blockWorkout.getExeId()) != 0) { // if exercise is not recovery
                cnt++;
            }
        }
        return cnt;
    }

    /**
     * Splits the string on "|" and each chunk on ":", then matches keys case-insensitively: "e"
     * sets the id, "r" or "s" sets type and count, and "w" sets the weight. Unknown keys are
     * ignored and later keys override earlier ones. A matched key with no value throws
     * ArrayIndexOutOfBoundsException, and a non-numeric r, s or w value throws
     * NumberFormatException.
     */
    private void parseStructure(String structure) {
        String[] chunks = structure.split(Pattern.quote("|"));

        for (int i = 0; i < chunks.length; i++) {
            String[] keyAndValue = chunks[i].split(Pattern.quote(":"));

            if (keyAndValue[0].equalsIgnoreCase("e"))
                this.exeId = keyAndValue[1];
            if (keyAndValue[0].equalsIgnoreCase("r")) {
                this.countingType = ExerciseCountingType.REPS;
                this.countValue = Integer.parseInt(keyAndValue[1]);
            }
            if (keyAndValue[0].equalsIgnoreCase("s")) {
                this.countingType = ExerciseCountingType.SECONDS;
                this.countValue = Integer.parseInt(keyAndValue[1]);
            }
            if (keyAndValue[0].equalsIgnoreCase("w")) {
                this.weightLevel = Integer.parseInt(keyAndValue[1]);
            }
        }
    }

    /**
     * Formats seconds as m:ss, for example 125 gives "2:05" and 0 gives "0:00".
     */
    public static SpannableString formattedLinearDurationFromSeconds(int seconds) {
        int minutes = seconds / 60;
        int remainingSeconds = seconds % 60;

        SpannableString spannableString = SpannableString.valueOf(String.format(Locale.getDefault(), "%d:%02d", minutes, remainingSeconds));

        return spannableString;
    }

    /**
     * @return urls of missing exercise, trainer media and aux audio files
     */
    public List<String> allURLsForMissingFiles(boolean withAuxAudio) {
        // Collects remote file URLs needed by this block that are not stored locally.
        Set<String> hashSet = new HashSet<String>(); // HashSet will filter out equal strings

        Realm realm = Realm.getDefaultInstance();
        // When the exercise is not in Realm, its video and trainer-media files are not checked.
        Exercise exercise = realm.where(Exercise.class).equalTo("eID", exeId).findFirst();

        // MISSING FILES

        if (exercise != null){
            hashSet.addAll(ExerciseUtils.allURLsForMissingFiles(exercise));
            hashSet.addAll(TrainerMediaUtils.allURLsForMissingFiles(TrainerMediaUtils.getTrainerMedia(exercise.getEid(), workoutId)));
        }

        // The count announcement is only requested when asked for and when a connection is
        // available.
        if (withAuxAudio && ConnectionUtils.isInternetAvailable()) {
            if (validateCountValue() ) {
                String urlWithFileName = getFileForAuxAudio(true);
                String localUrlWithFileName = LocalMediaManager.urlForFileName(getFileForAuxAudio(false));

                // getFileForAuxAudio(true) returns null for counts without a published file, and a
                // file that already has a local URL is not fetched again.
                if (localUrlWithFileName == null && urlWithFileName != null) {
                    hashSet.add(urlWithFileName);
                }

            } else {
                Log.e(TAG, "############ Block - INVALID countValue, " + getCountValue());
            }
        }

        realm.close();

        // Copying out of a HashSet means the order of the returned URLs is not fixed.
        List<String> allURLs = new ArrayList<>(hashSet);

        return allURLs;
    }

    /**
     * Computes durationUs once and keeps it; a block whose duration really is 0 is recomputed on
     * every call.
     */
    public long cachedDuration() {
        if (cachedDurationUs == 0f) {
            cachedDurationUs = durationUs();
        }
        return cachedDurationUs;
    }

    /**
     * Call after changing the count or counting type so cachedDuration recomputes.
     */
    public void clearCachedDuration() {
        cachedDurationUs = 0;
    }

    /**
     * Returns only the counted part of the block, without the intro announcements or tail. Seconds
     * blocks take count × 1 s, doubled for double-sided exercises, so 30 s double gives 60,000,000
     * us. Rep blocks ask ExerciseUtils for the rep time. Recoveries take count × 1 s. An exercise
     * missing from Realm gives 0.
     */
    public long durationUs() {
        long durationUs = 0;

        if (!isRecovery()) {
            Realm realm = Realm.getDefaultInstance();
            Exercise exercise = realm.where(Exercise.class).equalTo("eID", exeId).findFirst();
            if (exercise != null) {
                if (countingType == ExerciseCountingType.SECONDS) {
                    int factor = 1;
                    if (exercise.getExesidestype() == ExerciseSideType.DOUBLE) {
                        factor = 2;
                    }
                    // The cast to long before multiplying keeps large counts from overflowing int
                    // arithmetic.
                    durationUs += ((long) getCountValue()) * 1000000L * factor;
                } else { // countingType == ExerciseCountingType.REPS
                    durationUs += ExerciseUtils.getDurationUsForReps(exercise, getCountValue(), workoutId);
                }
            }
            realm.close();
        } else { // isRecovery
            durationUs += getCountValue() * 1000000L;
        }

        return durationUs;
    }

    /**
     * Compares every field, including the cached duration, the derived prefix lengths and the
     * player. Two blocks with the same structure can therefore differ once one of them has been
     * cached or built; hashCode uses the same fields.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        BlockWorkout workout = (BlockWorkout) o;

        if (countUpdateLeadUs != workout.countUpdateLeadUs) return false;
        if (showNextLeadUs != workout.showNextLeadUs) return false;
        if (workoutId != workout.workoutId) return false;
        if (index != workout.index) return false;
        if (countValue != workout.countValue) return false;
        if (weightLevel != workout.weightLevel) return false;
        if (musicItemId != workout.musicItemId) return false;
        if (cachedDurationUs != workout.cachedDurationUs) return false;
        if (compositionPrefixDurationUs != workout.compositionPrefixDurationUs) return false;
        if (changeSideDurationUs != workout.changeSideDurationUs) return false;
        if (countingType != workout.countingType) return false;
        if (exeId != null ? !exeId.equals(workout.exeId) : workout.exeId != null)
            return false;
        return player != null ? player.equals(workout.player) : workout.player == null;

    }

    /**
     * Writes "e:<id>|<counting name>:<count>". The weight part comes from getWeightLevel, which
     * reads Realm and may rewrite the field, and is written only when the stored weight is
     * non-zero.
     */
    public String generateStructure() {
        String w_part = weightLevel != 0 ? "|w:" + getWeightLevel() : "";

        return "e:" + exeId + "|" + countingType.getCountingName() + ":" + countValue + w_part;
    }

    /**
     * Builds this block's whole timeline and returns the merged source. A recovery gets
     * announcements, a countdown curtain and music. An exercise gets its intro, the counted loop
     * or loops for one or both sides, one-two counting, count audio, the stop sound, music and the
     * timed UI events. nextBlock may be null for the last block; otherwise its estimated intro
     * length is added to the tail so audio and video keep running into the next block's intro.
     */
    public MediaSource getBlockMediaSource(Context context, BlockWorkout nextBlock) {
        Handler mainHandler = new Handler();
        DefaultDataSourceFactory mediaDataSourceFactory = new DefaultDataSourceFactory(context, Util.getUserAgent(context, context.getPackageName()), null);
        DefaultExtractorsFactory extractorsFactory = new DefaultExtractorsFactory();

        // Cleared first because both branches add to it.
        compositionPrefixDurationUs = 0;

        // Recovery timeline: track 1 carries the recovery-time sound, the count announcement and
        // then music, and the curtain track carries the countdown.
        if (isRecovery()) {
            TrackMediaSource recoveryTimeAudioMediaSource = new TrackMediaSource(1); // also for music
            TrackMediaSource curtainMediaSource = new TrackMediaSource();

            // SOUND: recovery time

            AdditionalAudio recoveryTimeAdditionalAudio = new AdditionalAudio(AdditionalAudio.Type.RecoveryTime);
            Uri recoveryTimeAudioUri = Uri.parse(recoveryTimeAdditionalAudio.getAssetUrl());

            MediaSource recoveryTimeAudioSource = new ExtractorMediaSource(recoveryTimeAudioUri, mediaDataSourceFactory, extractorsFactory, mainHandler, null);

            recoveryTimeAudioMediaSource.addSource(recoveryTimeAudioSource, 0);

            // Everything after the recovery-time sound is placed from here on.
            long currentUs = recoveryTimeAdditionalAudio.getDurationUs();
            compositionPrefixDurationUs += recoveryTimeAdditionalAudio.getDurationUs();

            // SOUND: AUX AUDIO SOURCE

            String auxAudioFileUrl = LocalMediaManager.urlForFileName(getFileForAuxAudio(false));
            // The count announcement is added only when it has a local URL, and its duration is
            // added as returned.
            if (auxAudioFileUrl != null) {
                Uri auxAudioUri = Uri.parse(auxAudioFileUrl);
                MediaSource auxAudioSource = new ExtractorMediaSource(auxAudioUri, mediaDataSourceFactory, extractorsFactory, mainHandler, null);

                recoveryTimeAudioMediaSource.addSource(auxAudioSource, currentUs);

                long duration = LocalMediaManager.mediaUrlDurationUs(auxAudioFileUrl);
                compositionPrefixDurationUs += duration;
                currentUs += duration;
            }

            // The countdown shown for the recovery starts once the announcements end.
            MediaSource recoveryCurtainMediaSource = new RecoveryMediaSource(getCountValue());

            curtainMediaSource.addSource(recoveryCurtainMediaSource, currentUs);

            // Example: a 1.5 s recovery sound, a 2 s announcement and a 30 s recovery give an end
            // at 33,500,000 us.
            long recoveryEndUs = currentUs + getCountValue() * 1000000L;

            List<TimedData> timedDataList = new ArrayList<>();
            // The next block is announced 5 s before the recovery ends, and players switch exactly
            // at its end.
            timedDataList.add(new TimedData(TimedData.Type.SHOW_NEXT, recoveryEndUs - showNextLeadUs, null));
            timedDataList.add(new TimedData(TimedData.Type.SWITCH_PLAYERS, recoveryEndUs, null));
            TimedDataMediaSource timedDataMediaSource = new TimedDataMediaSource(timedDataList);

            // Music keeps playing past the end for the length of the next block's intro.
            long musicLength = recoveryEndUs;
            if (nextBlock != null) {
                musicLength += nextBlock.getEstimatedPrefixDurationUs();
            }

            if (musicItemId > 0) {
                Realm realm = Realm.getDefaultInstance();
                MusicItem musicItem = realm.where(MusicItem.class).equalTo("mID", musicItemId).findFirst();
                if (musicItem != null) {
                    Uri musicUrl = Uri.parse(MusicItemUtils.localUrl(musicItem));
                    MediaSource musicSource = new ExtractorMediaSource(musicUrl, mediaDataSourceFactory, extractorsFactory, mainHandler, null);

                    // Recovery music repeats a shorter fixed opening of the track than exercise
                    // music does.
                    long musicItemLengthUs = 8007992;

                    ClippingMediaSource musicClippingSource = new ClippingMediaSource(musicSource, 0, musicItemLengthUs);
                    // Music starts after the announcements, so the span is measured from
                    // currentUs, not from 0.
                    int fullMusicItersNum = (int) ((musicLength - currentUs) / musicItemLengthUs); // how many times track should be looped
                    long partialMusicLengthUs = (musicLength - currentUs) % musicItemLengthUs;
                    for (int i = 0; i < fullMusicItersNum; i++) {
                        recoveryTimeAudioMediaSource.addSource(musicClippingSource, currentUs);
                        currentUs += musicItemLengthUs;
                    }
                    if (partialMusicLengthUs > 0) {
                        ClippingMediaSource lastMusicPiece = new ClippingMediaSource(musicSource, 0, partialMusicLengthUs);
                        recoveryTimeAudioMediaSource.addSource(lastMusicPiece, currentUs);
                    }
                }
                // Closed only inside the music branch, because Realm is opened only there.
                realm.close();
            }
            return new MergingMediaSource(recoveryTimeAudioMediaSource, curtainMediaSource, timedDataMediaSource);
        } else { // !isRecovery

            Log.e(TAG, "!!!!!!!! BlockWorkout getBlockMediaSource exeId: " + exeId + ", loopName: " + loopVideoName());
            FabricHelper.log("BlockWorkout getBlockMediaSource exeId: " + exeId + ", loopName: " + loopVideoName());

            // Carries the exercise loop video, intro, counting and tail.
            TrackMediaSource mainMediaSource = new TrackMediaSource();
            TrackMediaSource curtainMediaSource = new TrackMediaSource(1); // announcements, "one two" counting and the stop sound
            // Added to the merged output only when a music item is selected.
            TrackMediaSource musicMediaSource = new TrackMediaSource(2);
            TrackMediaSource countMediaSource = new TrackMediaSource(3); // count announcements every fifth rep

            List<TimedData> timedDataList = new ArrayList<>();
            // The curtain covers the screen from the start until the intro ends.
            timedDataList.add(new TimedData(TimedData.Type.SHOW_CURTAIN, 0, null));

            long introductionEndUs = addStartSources(mainHandler, mediaDataSourceFactory, extractorsFactory, mainMediaSource, curtainMediaSource, 0);

            timedDataList.add(new TimedData(TimedData.Type.HIDE_CURTAIN, introductionEndUs, null));

            Realm realm = Realm.getDefaultInstance();
            // The exercise must exist here; a null result fails at the side-type check below.
            Exercise exercise = realm.where(Exercise.class).equalTo("eID", exeId).findFirst();

            boolean isDouble = exercise.getExesidestype() == ExerciseSideType.DOUBLE;

            // One-two counting and music start 200 ms before the loop, or 600 ms for slow-count
            // exercises; seconds blocks get no lead.
            int slowCountFactor = exercise.isIsslowcount() ? 3 : 1;
            long slowCountFactorUs = 200000 * slowCountFactor;
            if (countingType == ExerciseCountingType.SECONDS) {
                slowCountFactorUs = 0; // disabled for count=seconds workout
            }

            // "one two" counting and music start slightly before the loop
            long slowCountStartUs = introductionEndUs - slowCountFactorUs;

            long lengthUs = ExerciseUtils.getExactRepDurationUs(exercise, workoutId);

            int stepsFromLoop = (int) exercise.getSteps();

            // Slow-count exercises count two beats per loop step, so the step count is doubled for
            // the one-two counting below.
            stepsFromLoop *= exercise.isIsslowcount() ? 2 : 1;

            // LOOP ENDING SAUCER (stop sound)

            AdditionalAudio additionalAudio = new AdditionalAudio(AdditionalAudio.Type.Stop);
            Uri audioUri = Uri.parse(additionalAudio.getAssetUrl());
            MediaSource loopEndSaucerAudioSource = new ExtractorMediaSource(audioUri, mediaDataSourceFactory, extractorsFactory, mainHandler, null);
            // The stop sound's length is added after the last rep of single-sided blocks so the
            // video keeps running under it.
            long saucerLength = additionalAudio.getDurationUs();

            Uri exerciseLoopUri = Uri.parse(LocalMediaManager.urlForFileName(loopVideoName()));

            MediaSource exerciseLoopSource = new ExtractorMediaSource(exerciseLoopUri, mediaDataSourceFactory, extractorsFactory, mainHandler, null);

            // currentUs walks the counted part; loopFillUs to loopFillEndUs is the tail later
            // padded with loop video.
            long currentUs = introductionEndUs;
            long stopSoundUs;
            long showNextUs;
            long switchPlayersUs;
            long loopFillEndUs = introductionEndUs;

            // Rep blocks place one loop per rep. Each rep gets a COUNT_UPDATE 1 s before it ends,
            // and every fifth rep gets count audio 1.5 s before it ends. Example: with the intro
            // ending at 12 s and 3 s reps, "1/10" shows at 14 s and the "5" audio starts at 25.5
            // s.
            if (countingType == ExerciseCountingType.REPS) {
                int totalCount = getCountValue();

                for (int j = 1; j <= totalCount; j++) {
                    mainMediaSource.addSource(exerciseLoopSource, currentUs);
                    currentUs += lengthUs;
                    // Labels use the two-side total, so a double-sided 10-rep block shows 1/20 to
                    // 10/20 on the left side.
                    timedDataList.add(new TimedData(TimedData.Type.COUNT_UPDATE, currentUs - countUpdateLeadUs, formatCountLabel(j, totalCountValue())));

                    if (j != 0 && j % 5 == 0) {
                        AdditionalAudio count = new AdditionalAudio(AdditionalAudio.Type.Count5, j);
                        Uri countUri = Uri.parse(count.getAssetUrl());
                        MediaSource countSource = new ExtractorMediaSource(countUri, mediaDataSourceFactory, extractorsFactory, mainHandler, null);
                        long sync = 500000; // in us
                        countMediaSource.addSource(countSource, currentUs - countUpdateLeadUs - sync);
                    }
                }

                showNextUs = currentUs - showNextLeadUs;

                // Single-sided blocks play the stop sound right after the last rep and run on
                // through it. For double-sided blocks this value is replaced once the right side
                // is built.
                if (!isDouble) {
                    stopSoundUs = currentUs;
                    currentUs += saucerLength;
                } else {
                    stopSoundUs = introductionEndUs;
                }

                // Double-sided blocks pad nothing here, since the right side follows directly.
                if (nextBlock != null && !isDouble) {
                    loopFillEndUs = currentUs + nextBlock.getEstimatedPrefixDurationUs();
                }
                switchPlayersUs = currentUs;
            } else {
                showNextUs = 0;
                switchPlayersUs = 0;
                stopSoundUs = currentUs;
            }

            // Start of the span that the fill loop below pads with loop video.
            long loopFillUs = currentUs;

            // Seconds blocks show a countdown label every second, count+1 labels in all, from the
            // block total down. A double-sided 30 s block shows "1:00" at the intro end down to
            // "0:30" when the left side ends.
            if (countingType == ExerciseCountingType.SECONDS) {
                int totalCount = getCountValue();

                long secondsEndUs = currentUs + totalCount * 1000000L;

                int seconds = !isDouble ? totalCount : totalCount * 2;

                for (int j = 0; j <= totalCount; j++) {
                    timedDataList.add(new TimedData(TimedData.Type.COUNT_UPDATE, currentUs, formattedLinearDurationFromSeconds(seconds - j)));
                    currentUs += 1000000;
                }

                showNextUs = secondsEndUs - showNextLeadUs;

                // Single-sided blocks keep the video under the stop sound; double-sided blocks
                // stop the left video exactly when the seconds run out.
                if (!isDouble) {
                    loopFillEndUs = secondsEndUs + saucerLength;
                    stopSoundUs = secondsEndUs;
                } else {
                    loopFillEndUs = secondsEndUs;
                }

                // Players switch before the next block's intro is added to the padding.
                switchPlayersUs = loopFillEndUs;
                if (nextBlock != null && !isDouble) {
                    loopFillEndUs += nextBlock.getEstimatedPrefixDurationUs();
                }
            }

            // Pads with whole loops while a full loop fits, then one clipped loop for the rest.
            // Example: 7 s to fill with 3 s loops gives two loops and a 1 s clip. Rep blocks
            // already placed their loops, so this only covers the stop sound and tail.
            while (loopFillUs < loopFillEndUs) { // adding remaining loop time - possible not full loop time
                long segmentDurationUs = loopFillEndUs - loopFillUs;
                if (segmentDurationUs >= lengthUs) { // full loop length possible
                    mainMediaSource.addSource(exerciseLoopSource, loopFillUs);
                    loopFillUs += lengthUs;
                } else {
                    ClippingMediaSource remainingClippedLoopForDivision = new ClippingMediaSource(exerciseLoopSource, 0, segmentDurationUs);
                    mainMediaSource.addSource(remainingClippedLoopForDivision, loopFillUs);
                    loopFillUs += segmentDurationUs;
                }
            }

            // One-two counting on the curtain track: each clip covers oneTwoSteps beats, and there
            // are stepsFromLoop / oneTwoSteps clips per rep, placed back to back from the lead-in
            // start. Example: 4 steps, normal count, 10 reps gives clips of 2,001,998 us, 2 per
            // rep, 20 in all. The integer division gives no clips when the steps are fewer than
            // oneTwoSteps.
            if (countingType == ExerciseCountingType.REPS) {
                AdditionalAudio oneTwo_AdditionalAudio = new AdditionalAudio(exercise.isIsslowcount() ? AdditionalAudio.Type.LongOneTwo : AdditionalAudio.Type.OneTwo);
                Uri oneTwo_AudioUri = Uri.parse(oneTwo_AdditionalAudio.getAssetUrl());
                MediaSource oneTwo_AudioSource = new ExtractorMediaSource(oneTwo_AudioUri, mediaDataSourceFactory, extractorsFactory, mainHandler, null);

                int oneTwoSteps = exercise.isIsslowcount() ? 4 : 2;
                long oneTwoStepFactorsDurationUs = oneTwoSteps * 1000999L;

                ClippingMediaSource oneTwo_ClippingSource = new ClippingMediaSource(oneTwo_AudioSource, 0, oneTwoStepFactorsDurationUs);

                int slowCountSteps = stepsFromLoop / oneTwoSteps;
                int totalSlowCountSteps = getCountValue() * slowCountSteps;

                long slowCountTimeUs = slowCountStartUs;
                for (int j = 0; j < totalSlowCountSteps; j++) {
                    curtainMediaSource.addSource(oneTwo_ClippingSource, slowCountTimeUs);
                    slowCountTimeUs += oneTwoStepFactorsDurationUs;
                }

                // For single-sided blocks the stop sound follows the last one-two clip, not the
                // last loop.
                if (!isDouble) {
                    stopSoundUs = slowCountTimeUs;
                }
            }

            // The curtain fade begins this long before the side change.
            long effectAnimationLengthUs = 200000; // close and restore animation sync before and after switch

            // Double-sided blocks fade the curtain, show it, play the side-change announcements,
            // then hide it when the right side starts.
            if (isDouble) {
                timedDataList.add(new TimedData(TimedData.Type.CURTAIN_FADE_OUT_IN, loopFillUs - effectAnimationLengthUs, null));
                timedDataList.add(new TimedData(TimedData.Type.SHOW_CURTAIN, loopFillUs, null));

                long rightStartUs = addRightSideSources(mainHandler, mediaDataSourceFactory, extractorsFactory, mainMediaSource, curtainMediaSource, loopFillUs);

                timedDataList.add(new TimedData(TimedData.Type.HIDE_CURTAIN, rightStartUs, null));

                // Rep blocks end the left side's music at the side change and start it again from
                // the right side's start; seconds blocks get one music span over both sides at the
                // end.
                if (countingType == ExerciseCountingType.REPS) {
                    addMusicSources(mainHandler, mediaDataSourceFactory, extractorsFactory, musicMediaSource, slowCountStartUs, rightStartUs);
                    slowCountStartUs = rightStartUs;
                }

                // The right side's one-two counting starts with the same lead before its first
                // loop as the left side's.
                long rightSlowCountTimeUs = rightStartUs - slowCountFactorUs;

                Uri exerciseLoopRightUri = Uri.parse(LocalMediaManager.urlForFileName(loopVideoNameRight()));

                MediaSource exerciseLoopRightSource = new ExtractorMediaSource(exerciseLoopRightUri, mediaDataSourceFactory, extractorsFactory, mainHandler, null);

                long loopRightEndUs = rightStartUs;

                // Right-side reps continue the numbering. With 10 reps a side, labels run 11/20 to
                // 20/20, and count audio plays at 15 and 20.
                if (countingType == ExerciseCountingType.REPS) {
                    int totalCount = getCountValue();

                    currentUs = rightStartUs;

                    for (int j = 1; j <= totalCount; j++) {
                        mainMediaSource.addSource(exerciseLoopRightSource, currentUs);
                        currentUs += lengthUs;

                        int countNumber = totalCount + j;
                        timedDataList.add(new TimedData(TimedData.Type.COUNT_UPDATE, currentUs - countUpdateLeadUs, formatCountLabel(countNumber, totalCountValue())));

                        if (countNumber != 0 && countNumber % 5 == 0) {
                            AdditionalAudio count = new AdditionalAudio(AdditionalAudio.Type.Count5, countNumber);
                            Uri countUri = Uri.parse(count.getAssetUrl());
                            MediaSource countSource = new ExtractorMediaSource(countUri, mediaDataSourceFactory, extractorsFactory, mainHandler, null);
                            long sync = 500000; // in us
                            countMediaSource.addSource(countSource, currentUs - countUpdateLeadUs - sync);
                        }
                    }

                    showNextUs = currentUs - showNextLeadUs;

                    // The right side always runs on through the stop sound, and then through the
                    // next block's intro when there is one.
                    loopFillUs = currentUs + saucerLength;
                    if (nextBlock != null) {
                        loopRightEndUs = loopFillUs + nextBlock.getEstimatedPrefixDurationUs();
                    }
                    switchPlayersUs = loopFillUs;
                } else {
                    loopFillUs = rightStartUs;
                }

                // The right side counts down from count seconds to zero, count+1 labels. Example:
                // 30 s a side shows "0:30" at the right side's start down to "0:00".
                if (countingType == ExerciseCountingType.SECONDS) {
                    int totalCount = getCountValue();

                    long secondsEndUs = loopFillUs + totalCount * 1000000L;
                    int seconds = totalCount * 2;

                    long countUpdateUs = loopFillUs;
                    for (int j = totalCount; j <= seconds; j++) {
                        timedDataList.add(new TimedData(TimedData.Type.COUNT_UPDATE, countUpdateUs, formattedLinearDurationFromSeconds(seconds - j)));
                        countUpdateUs += 1000000;
                    }

                    showNextUs = secondsEndUs - showNextLeadUs;

                    loopRightEndUs = secondsEndUs + saucerLength;
                    switchPlayersUs = loopRightEndUs;
                    if (nextBlock != null) {
                        Log.e(TAG, "!!!!!!!! BlockWorkout getBlockMediaSource NEXT DURATION: " + nextBlock.getEstimatedPrefixDurationUs());
                        loopRightEndUs += nextBlock.getEstimatedPrefixDurationUs();
                    }

                    stopSoundUs = secondsEndUs;
                }

                // Same padding as the left side, using the right-side loop video.
                while (loopFillUs < loopRightEndUs) { // adding remaining loop time - possible not full loop time
                    long segmentDurationUs = loopRightEndUs - loopFillUs;
                    if (segmentDurationUs >= lengthUs) { // full loop length possible
                        mainMediaSource.addSource(exerciseLoopRightSource, loopFillUs);
                        loopFillUs += lengthUs;
                    } else {
                        ClippingMediaSource remainingClippedLoopForDivision = new ClippingMediaSource(exerciseLoopRightSource, 0, segmentDurationUs);
                        mainMediaSource.addSource(remainingClippedLoopForDivision, loopFillUs);
                        loopFillUs += segmentDurationUs;
                    }
                }

                // Right-side one-two counting; the stop sound follows its last clip.
                if (countingType == ExerciseCountingType.REPS) {
                    AdditionalAudio oneTwo_AdditionalAudio = new AdditionalAudio(exercise.isIsslowcount() ? AdditionalAudio.Type.LongOneTwo : AdditionalAudio.Type.OneTwo);
                    Uri oneTwo_AudioUri = Uri.parse(oneTwo_AdditionalAudio.getAssetUrl());
                    MediaSource oneTwo_AudioSource = new ExtractorMediaSource(oneTwo_AudioUri, mediaDataSourceFactory, extractorsFactory, mainHandler, null);

                    int oneTwoSteps = exercise.isIsslowcount() ? 4 : 2;
                    long oneTwoStepFactorsDurationUs = oneTwoSteps * 1000999L;

                    ClippingMediaSource oneTwo_ClippingSource = new ClippingMediaSource(oneTwo_AudioSource, 0, oneTwoStepFactorsDurationUs);

                    int slowCountSteps = stepsFromLoop / oneTwoSteps;
                    int totalSlowCountSteps = getCountValue() * slowCountSteps;

                    for (int j = 0; j < totalSlowCountSteps; j++) {
                        curtainMediaSource.addSource(oneTwo_ClippingSource, rightSlowCountTimeUs);
                        rightSlowCountTimeUs += oneTwoStepFactorsDurationUs;
                    }

                    stopSoundUs = rightSlowCountTimeUs;
                }
            }

            // stopSoundUs holds the last value set by whichever branch ran.
            curtainMediaSource.addSource(loopEndSaucerAudioSource, stopSoundUs);

            // Music for the whole block, or only the right side of a double-sided rep block, from
            // slowCountStartUs to the end of the padded video.
            addMusicSources(mainHandler, mediaDataSourceFactory, extractorsFactory, musicMediaSource, slowCountStartUs, loopFillUs);

            timedDataList.add(new TimedData(TimedData.Type.SHOW_NEXT, showNextUs, null));
            timedDataList.add(new TimedData(TimedData.Type.SWITCH_PLAYERS, switchPlayersUs, null));

            realm.close();

            TimedDataMediaSource timedDataMediaSource = new TimedDataMediaSource(timedDataList);

            // Merge order: video, curtain, then music only when selected, count audio only for
            // reps, and the timed data last.
            List<MediaSource> sources = new ArrayList<>();

            sources.add(mainMediaSource);
            sources.add(curtainMediaSource);

            if (musicItemId > 0) {
                sources.add(musicMediaSource);
            }

            if (countingType == ExerciseCountingType.REPS) {
                sources.add(countMediaSource);
            }

            sources.add(timedDataMediaSource);

            MediaSource[] array = new MediaSource[sources.size()];

            MergingMediaSource mergingMediaSource = new MergingMediaSource(sources.toArray(array));

            return mergingMediaSource;
        }

    }

    /**
     * Valid only after getBlockMediaSource has built a double-sided block.
     */
    public long getChangeSideDurationUs() {
        return changeSideDurationUs;
    }

    @ColorInt
    public int getColor() {
        return ResourceUtils.getColor(isRecovery() ? R.color.colorPrimaryYellow : R.color.colorPrimaryBlue);
    }

    /**
     * Holds the actual intro length from the last getBlockMediaSource call, and zero before the
     * first one.
     */
    public long getCompositionPrefixDurationUs() {
        return compositionPrefixDurationUs;
    }

    public int getCountValue() {
        return countValue;
    }

    public ExerciseCountingType getCountingType() {
        return countingType;
    }

    /**
     * Adds up the intro length from the same sounds addStartSources or the recovery branch would
     * place, without building sources. The previous block calls it to size its tail, so any sound
     * added to or removed from those intros must be matched here. The recovery path adds the
     * announcement duration without the -1 check used for exercises.
     */
    public long getEstimatedPrefixDurationUs() {
        long estimatedDurationUs = 0L;

        if (isRecovery()) {
            AdditionalAudio recoveryTimeAdditionalAudio = new AdditionalAudio(AdditionalAudio.Type.RecoveryTime);
            estimatedDurationUs += recoveryTimeAdditionalAudio.getDurationUs();

            String auxAudioFileUrl = LocalMediaManager.urlForFileName(getFileForAuxAudio(false));
            if (auxAudioFileUrl != null) {
                estimatedDurationUs += LocalMediaManager.mediaUrlDurationUs(auxAudioFileUrl);
            }
        } else { // isExercise

            Realm realm = Realm.getDefaultInstance();
            Exercise exercise = realm.where(Exercise.class).equalTo("eID", exeId).findFirst();

            AdditionalAudio firstAdditionalAudio = getIndex() == 0 ? new AdditionalAudio(AdditionalAudio.Type.LetStart) : new AdditionalAudio(AdditionalAudio.Type.NextExercise);
            estimatedDurationUs += firstAdditionalAudio.getDurationUs();

            String fileUrl = ExerciseUtils.getAudioTitleLocalUrl(exercise);
            if (fileUrl != null) {
                long duration = 0;
                duration = LocalMediaManager.mediaUrlDurationUs(fileUrl);
                if (duration > -1)
                    estimatedDurationUs += duration;
            }

            String auxAudioFileUrl = LocalMediaManager.urlForFileName(getFileForAuxAudio(false));
            if (auxAudioFileUrl != null) {
                long duration = 0;
                duration = LocalMediaManager.mediaUrlDurationUs(auxAudioFileUrl);
                if (duration > -1)
                    estimatedDurationUs += duration;
            }

            AdditionalAudio getIntoStartPositionAdditionalAudio = new AdditionalAudio(AdditionalAudio.Type.GetIntoStartingPosition);
            estimatedDurationUs += getIntoStartPositionAdditionalAudio.getDurationUs();

            AdditionalAudio threeTwoOneAdditionalAudio = new AdditionalAudio(AdditionalAudio.Type.ThreeTwoOne);
            estimatedDurationUs += threeTwoOneAdditionalAudio.getDurationUs();

            AdditionalAudio goAdditionalAudio = new AdditionalAudio(AdditionalAudio.Type.Go);
            estimatedDurationUs += goAdditionalAudio.getDurationUs();

            realm.close();
        }

        return estimatedDurationUs;
    }

    public String getExeId() {
        return exeId;
    }

    /**
     * Names the count announcement file "<count>_sec_<language>.mp3" or
     * "<count>_rep_<language>.mp3" from the selected language's short name. The count is doubled
     * for double-sided exercises, so 20 s a side becomes "40_sec_…". With fullUrl the name gets
     * the matching base URL only when the count is in the list below, and null is returned
     * otherwise. Non-recovery blocks need the exercise in Realm.
     */
    public String getFileForAuxAudio(boolean fullUrl) {
        Realm realm = Realm.getDefaultInstance();
        String fileName;
        boolean isActual = false;
        String baseUrl;
        String shortName = Language.selectedLanguage.getShortName();

        if (countingType == ExerciseCountingType.SECONDS) {

            baseUrl = CategoryApp.baseContext.getResources().getString(R.string.base_url_aux_audios_seconds);

            int countValue = getCountValue();

            if (!isRecovery()) {
                Exercise exercise = realm.where(Exercise.class).equalTo("eID", exeId).findFirst();
                boolean isDouble = exercise.getExesidestype() == ExerciseSideType.DOUBLE;

                countValue = !isDouble ? countValue : countValue * 2;
            }

            // Counts with a published seconds file; it is a separate list from secondsCountOptions
            // and also holds 15, 25 and 35.
            final int[] secondsCountOptions = new int[]{10, 15, 20, 25, 30, 35, 40, 45, 50, 60};
            for (int i : secondsCountOptions) {
                if (countValue == i) {
                    isActual = true;
                    break;
                }
            }

            fileName = String.format(Locale.getDefault(), "%d_sec_%s.mp3", countValue, shortName);

        } else { // Reps

            baseUrl = CategoryApp.baseContext.getResources().getString(R.string.base_url_aux_audios_repetitions);

            int countValue = getCountValue();

            if (!isRecovery()) {
                Exercise exercise = realm.where(Exercise.class).equalTo("eID", exeId).findFirst();
                boolean isDouble = exercise.getExesidestype() == ExerciseSideType.DOUBLE;

                countValue = !isDouble ? countValue : countValue * 2;
            }

            final int[] repOptions = new int[]{1, 2, 3, 4, 5, 6, 7, 8, 9, 10, 11, 12, 13, 14, 15, 16, 17, 18, 19, 20, 25, 30, 35, 40, 45, 50, 60, 70, 80, 90, 100};
            for (int i : repOptions) {
                if (countValue == i) {
                    isActual = true;
                    break;
                }
            }

            fileName = String.format(Locale.getDefault(), "%d_rep_%s.mp3", countValue, shortName);
        }

        // Without fullUrl the bare name is returned whether or not the count is listed.
        if (fullUrl) {
            fileName = isActual ? String.format("%s/%s", baseUrl, fileName) : null;
        }

        realm.close();

        return fileName;
    }

    public String getIconUrl() {
        Realm realm = Realm.getDefaultInstance();
        Exercise exercise = realm.where(Exercise.class).equalTo("eID", exeId).findFirst();
        String url = ExerciseUtils.getIconUrl(exercise, workoutId);
        realm.close();
        return url;
    }

    public int getIndex() {
        return index;
    }

    @ColorInt
    public int getLightColor() {
        return ResourceUtils.getColor(isRecovery() ? R.color.colorSecondaryYellow : R.color.colorSecondaryBlue);
    }

    /**
     * Creates, links and prepares the player on the first call, then returns the same player.
     * nextBlock only matters on that first call. The player is left paused.
     */
    public P4PExoPlayer getPlayer(Context context, BlockWorkout nextBlock) {

        if (player == null) {
            DefaultBandwidthMeter bandwidthMeter = new DefaultBandwidthMeter();
            AdaptiveTrackSelection.Factory videoTrackSelectionFactory = new AdaptiveTrackSelection.Factory(bandwidthMeter);
            P4PTrackSelector trackSelector = new P4PTrackSelector(videoTrackSelectionFactory);

            P4PExoPlayer newPlayer = new P4PExoPlayer(new P4PRenderersFactory(context), trackSelector, new DefaultLoadControl());

            // Links the player to this block before preparing it with this block's timeline.
            newPlayer.setBlockWorkout(this);
            newPlayer.prepare(getBlockMediaSource(context, nextBlock));

            newPlayer.setPlayWhenReady(false);

            player = newPlayer;
        }

        return player;
    }

    /**
     * Reps show as "x 12" with the "x" at 65% size; seconds show as m:ss. A null counting type
     * makes the switch throw NullPointerException.
     */
    public SpannableString getPlayerRepsLabelString() {
        String str;
        SpannableString spannableString = null;

        switch (countingType) {
            case REPS:
                str = "x " + getCountValue();
                spannableString = new SpannableString(str);
                spannableString.setSpan(new RelativeSizeSpan(0.65f), 0, 1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

                break;
            case SECONDS:
                int secondsInt = getCountValue(); // in seconds
                int minutes = secondsInt / 60;
                int seconds = secondsInt % 60;
                str = String.format(Locale.getDefault(), "%d:%02d", minutes, seconds);
                spannableString = new SpannableString(str);

                break;
        }

        return spannableString;
    }

    /**
     * Same as getPlayerRepsLabelString but shows reps as the bare number.
     */
    public SpannableString getRepsLabelString() {
        String str;
        SpannableString spannableString = null;

        switch (countingType) {
            case REPS:
                str = String.valueOf(getCountValue());
                spannableString = new SpannableString(str);
                break;
            case SECONDS:
                int secondsInt = getCountValue(); // in seconds
                int minutes = secondsInt / 60;
                int seconds = secondsInt % 60;
                str = String.format(Locale.getDefault(), "%d:%02d", minutes, seconds);
                spannableString = new SpannableString(str);

                break;
        }

        return spannableString;
    }

    /**
     * Recoveries always give "e:0|s:<count>". Exercises give "e:<id>|r:<count>" or
     * "e:<id>|s:<count>", and "|w:<level>" is added only for a positive stored weight, without
     * reading Realm.
     */
    public String getStructureString() {
        String str = "";

        if (isRecovery()) {
            str = String.format("e:0|s:%d", countValue);
            return str;
        }

        switch (countingType) {
            case REPS:
                str = String.format("e:%s|r:%d", exeId, countValue);
                break;
            case SECONDS:
                str = String.format("e:%s|s:%d", exeId, countValue);
                break;
        }

        if (weightLevel > 0) {
            str = str.concat(String.format("|w:%d", weightLevel));
        }

        return str;
    }

    /**
     * Reading the weight can change it: it drops to 0 when the exercise is not in Realm, and
     * becomes 1 when it is 0 and ExerciseUtils allows a weight.
     */
    public int getWeightLevel() {
        Realm realm = Realm.getDefaultInstance();
        Exercise exercise = realm.where(Exercise.class).equalTo("eID", exeId).findFirst();

        if (exercise == null) {
            weightLevel = 0;
        } else {
            if (ExerciseUtils.canBeAssignedWeightLevel(exercise) && weightLevel == 0) {
                weightLevel = 1;
            }
        }

        realm.close();

        return weightLevel;
    }

    public long getWorkoutId() {
        return workoutId;
    }

    @Override
    public int hashCode() {
        int result = (int) (countUpdateLeadUs ^ (countUpdateLeadUs >>> 32));
        result = 31 * result + (int) (showNextLeadUs ^ (showNextLeadUs >>> 32));
        result = 31 * result + (int) (workoutId ^ (workoutId >>> 32));
        result = 31 * result + index;
        result = 31 * result + (countingType != null ? countingType.hashCode() : 0);
        result = 31 * result + (exeId != null ? exeId.hashCode() : 0);
        result = 31 * result + countValue;
        result = 31 * result + weightLevel;
        result = 31 * result + (int) (musicItemId ^ (musicItemId >>> 32));
        result = 31 * result + (int) (cachedDurationUs ^ (cachedDurationUs >>> 32));
        result = 31 * result + (player != null ? player.hashCode() : 0);
        result = 31 * result + (int) (compositionPrefixDurationUs ^ (compositionPrefixDurationUs >>> 32));
        result = 31 * result + (int) (changeSideDurationUs ^ (changeSideDurationUs >>> 32));
        return result;
    }

    /**
     * Parses the id on every call, so a null or non-numeric id throws.
     */
    public boolean isRecovery() {
        return Integer.parseInt(exeId) == 0;
    }

    /**
     * Uses the SIMPLE trainer video, or the LEFT one when there is none, and returns the part of
     * its URL after the last "/". Returns null when neither exists.
     */
    public String loopVideoName() {
        Realm realm = Realm.getDefaultInstance();

        TrainerMediaSide trainerMediaSide = TrainerMediaSideUtils.trainerMediaSideFor(exeId, workoutId, TrainerMediaSideType.SIMPLE, realm);
        if (trainerMediaSide == null){
            trainerMediaSide = TrainerMediaSideUtils.trainerMediaSideFor(exeId, workoutId, TrainerMediaSideType.LEFT, realm);
        }

        String loopVideoNameString = null;
        if (trainerMediaSide != null) {
            loopVideoNameString = trainerMediaSide.getVideourl().substring(trainerMediaSide.getVideourl().lastIndexOf('/') + 1);
        }

        realm.close();

        return loopVideoNameString;
    }

    /**
     * Looks up only the RIGHT trainer video; returns null when the exercise has none.
     */
    public String loopVideoNameRight() {
        Realm realm = Realm.getDefaultInstance();

        TrainerMediaSide trainerMediaSide = TrainerMediaSideUtils.trainerMediaSideFor(exeId, workoutId, TrainerMediaSideType.RIGHT, realm);

        String loopVideoNameString = null;
        if (trainerMediaSide != null) {
            loopVideoNameString = trainerMediaSide.getVideourl().substring(trainerMediaSide.getVideourl().lastIndexOf('/') + 1);
        }

        realm.close();

        return loopVideoNameString;
    }

    public void setMusicItemId(long musicItemId) {
        this.musicItemId = musicItemId;
    }

    /** A recovery plays the package's rest track. */
    @Override
    public boolean isFixed() {
        return isRecovery();
    }

    @Override
    public void setMusicId(long musicId) {
        setMusicItemId(musicId);
    }

    /**
     * Replaces the cached player, so getPlayer returns this one unchanged; null makes the next
     * getPlayer call build a new one.
     */
    public void setPlayer(P4PExoPlayer player) {
        this.player = player;
    }

    /**
     * Recoveries use a fixed string resource; exercises take their title from Realm, which may be
     * null.
     */
    @Nullable
    public String stringForTitleLabel() {
        if (isRecovery()) {
            return CategoryApp.baseContext.getString(R.string.title_exercise_recovery);
        } else {
            String value = null;

            Realm realm = Realm.getDefaultInstance();
            Exercise exercise = realm.where(Exercise.class).equalTo("eID", exeId).findFirst();
            value = ExerciseUtils.getExerciseTitle(exercise);
            realm.close();

            return value;
        }
    }

    /**
     * Doubles the count for double-sided exercises; non-recovery blocks need the exercise in
     * Realm.
     */
    public int totalCountValue() {
        if (!isRecovery()) {
            Realm realm = Realm.getDefaultInstance();

            Exercise exercise = realm.where(Exercise.class).equalTo("eID", exeId).findFirst();

            if (exercise.getExesidestype() == ExerciseSideType.DOUBLE) {
                realm.close();
                return getCountValue() * 2;
            } else {
                realm.close();
                return getCountValue();
            }
        } else {
            return getCountValue(); // recovery
        }
    }

    /**
     * Checks the count against the list for its type: recovery seconds, exercise seconds or reps.
     * A null counting type leaves the list empty and returns false. Example: a 90 s recovery is
     * valid and a 15 s exercise is not.
     */
    public boolean validateCountValue() {

        boolean result = false;

        int[] options = {};

        if (countingType == ExerciseCountingType.SECONDS) {
            if (isRecovery()) {
                options = recoveryDurationOptions();
            } else {
                options = secondsCountOptions();
            }
        }
        if (countingType == ExerciseCountingType.REPS) {
            options = repCountOptions();
        }

        for (int e : options) {
            if (getCountValue() == e) {
                result = true;
                break;
            }
        }

        return result;
    }
}
