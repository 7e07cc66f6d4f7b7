/* Stand-in for ExoPlayer r2.4 (com.google.android.exoplayer2; only 2.14+ is served, with another API): renders one track of the played media. */
package com.google.android.exoplayer2;

import com.google.android.exoplayer2.source.SampleStream;

import java.io.IOException;

/**
 * This Renderer extends no message-handling component and lacks methods such as replaceStream and
 * getMediaClock, unlike the library's Renderer.
 */
public interface Renderer {
    int STATE_DISABLED = 0;
    int STATE_ENABLED = 1;
    int STATE_STARTED = 2;

    int getTrackType();

    RendererCapabilities getCapabilities();

    void setIndex(int index);

    int getState();

    void enable(Format[] formats, SampleStream stream, long positionUs, boolean joining, long offsetUs)
            throws ExoPlaybackException;

    void start() throws ExoPlaybackException;

    SampleStream getStream();

    boolean hasReadStreamToEnd();

    void setCurrentStreamFinal();

    void maybeThrowStreamError() throws IOException;

    void resetPosition(long positionUs) throws ExoPlaybackException;

    void stop() throws ExoPlaybackException;

    void disable();

    void render(long positionUs, long elapsedRealtimeUs) throws ExoPlaybackException;

    boolean isReady();

    boolean isEnded();
}
