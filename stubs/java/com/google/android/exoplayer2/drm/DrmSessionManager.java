/* Stand-in for ExoPlayer r2.4 (com.google.android.exoplayer2; only 2.14+ is served, with another API): DRM sessions; no protected media is played here. */
package com.google.android.exoplayer2.drm;

public interface DrmSessionManager<T> {
}
