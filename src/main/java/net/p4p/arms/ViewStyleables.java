package net.p4p.arms;

import net.p4p.burn.R;

/**
 * The attribute sets that custom views read from their layouts.
 */
public final class ViewStyleables {

    public static final int[] P4PExoPlayerView = R.styleable.P4PExoPlayerView;

    private ViewStyleables() {
    }
}
