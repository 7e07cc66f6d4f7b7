package net.p4p.arms.main.music;

/**
 * The music pages: every package, or the packages the user picked before.
 */
public enum MusicListType {
    SELECT_MUSIC,
    FAVORITE_MUSIC
}
