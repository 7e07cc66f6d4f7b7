package net.p4p.arms.music;

/**
 * A part of a workout that plays one music track: a fixed slot plays the package's rest track.
 */
public interface MusicSlot {
    boolean isFixed();

    void setMusicId(long musicId);
}
