package net.p4p.arms.engine.exoplayer.timeddata;

/**
 * An event of the played workout at a time: what the screen shows or changes then.
 */
public class TimedData {

    public enum Type {
        SHOW_NEXT,
        SWITCH_PLAYERS,
        SHOW_CURTAIN,
        HIDE_CURTAIN,
        CURTAIN_FADE_OUT_IN,
        COUNT_UPDATE
    }

    private final Type type;
    private final long timeUs;
    private final CharSequence data;

    public TimedData(Type type, long timeUs, CharSequence data) {
        this.type = type;
        this.timeUs = timeUs;
        this.data = data;
    }

    public Type getType() {
        return type;
    }

    public long getTimeUs() {
        return timeUs;
    }

    public CharSequence getData() {
        return data;
    }
}
