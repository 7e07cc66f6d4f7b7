/* Stand-in for ExoPlayer r2.4 (com.google.android.exoplayer2; only 2.14+ is served, with another API): the media crypto of the platform. */
package com.google.android.exoplayer2.drm;

public final class FrameworkMediaCrypto {
}
