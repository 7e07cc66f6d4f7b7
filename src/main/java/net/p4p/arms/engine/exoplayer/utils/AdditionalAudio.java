/*
 * Maps a cue type, an optional number and the selected language to an mp3 under the app's assets.
 * It hands that file to the player as a URI and reads its playing time from the file itself.
 */
package net.p4p.arms.engine.exoplayer.utils;

import android.content.res.AssetFileDescriptor;
import android.media.MediaMetadataRetriever;

import java.io.IOException;
import java.util.Locale;

import net.p4p.arms.CategoryApp;
import net.p4p.arms.language.Language;

/**
 * A spoken cue of the workout, kept in the app's assets per language.
 */
public class AdditionalAudio {

    public enum Type {
        LetStart("lets_start"),
        NextExercise("next_exercise"),
        GetIntoStartingPosition("get_into_position"),
        ThreeTwoOne("three_two_one"),
        Go("go"),
        Stop("stop"),
        ChangeSide("change_side"),
        RecoveryTime("recovery_time"),
        OneTwo("one_two"),
        LongOneTwo("long_one_two"),
        Count5("count");

        private final String fileName;

        Type(String fileName) {
            this.fileName = fileName;
        }
    }

    private final Type type;
    private final int number;

    public AdditionalAudio(Type type) {
        this(type, 0);
    }

    /** A counted cue: the number spoken. */
    public AdditionalAudio(Type type, int number) {
        this.type = type;
        this.number = number;
    }

    private String assetPath() {
        // A number of 0 or less drops the suffix: Count5 with 3 names count_3, while Count5
        // without a number names just count.
        String name = number > 0 ? type.fileName + "_" + number : type.fileName;
        // Locale.US keeps the formatting the same on every device locale; the folder is the
        // selected language's short name.
        return String.format(Locale.US, "audio/%s/%s.mp3", Language.selectedLanguage.getShortName(), name);
    }

    public String getAssetUrl() {
        return "asset:///" + assetPath();
    }

    /** How long the cue plays, read from its asset; 0 when the app has no such asset. */
    public long getDurationUs() {
        MediaMetadataRetriever retriever = new MediaMetadataRetriever();
        // A missing asset makes openFd throw an IOException, which the catch turns into 0.
        try (AssetFileDescriptor descriptor = CategoryApp.baseContext.getAssets().openFd(assetPath())) {
            retriever.setDataSource(descriptor.getFileDescriptor(), descriptor.getStartOffset(), descriptor.getLength());
            String durationMs = retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_DURATION);
            // The metadata gives milliseconds as text, so "2500" becomes 2 500 000 us.
            return durationMs != null ? Long.parseLong(durationMs) * 1000 : 0;
        } catch (IOException | RuntimeException e) {
            return 0;
        } finally {
            // Runs on every path so the retriever is freed; a failing release is ignored so the
            // result already chosen stands.
            try {
                retriever.release();
            } catch (Exception ignored) {
                // nothing to release
            }
        }
    }
}
