package net.p4p.arms.music;

/**
 * The names of the music files as the data gives them and as they are kept here.
 */
public class StringUtil {

    /** A placeholder stands where the data has no file: its URL ends before a file name. */
    public static boolean isPlaceholder(String url) {
        return url.endsWith("/");
    }

    /** The local name of a file: its name, with what a file name cannot hold replaced by '_'. */
    public static String getMappedName(String name) {
        return name.replaceAll("[^A-Za-z0-9._-]", "_");
    }
}
