/* Stand-in for ExoPlayer r2.4 (com.google.android.exoplayer2; only 2.14+ is served, with another API): a video renderer: it reads its samples as the position passes them; there is no decoding and no picture. */
package com.google.android.exoplayer2.video;

import com.google.android.exoplayer2.C;
import com.google.android.exoplayer2.mediacodec.MediaCodecRenderer;

public class MediaCodecVideoRenderer extends MediaCodecRenderer {

    public MediaCodecVideoRenderer() {
        super(C.TRACK_TYPE_VIDEO, "video/");
    }
}
