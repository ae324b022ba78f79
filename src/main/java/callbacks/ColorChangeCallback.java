package callbacks;

import crop.CropRangeListener;

/**
 * Coded callback. The code fixes what owner must be and which role this plays: 21 means a
 * music.MusicItemProvider whose row's track marks changed.
 */
public final class ColorChangeCallback implements CropRangeListener {
    public final int code;
    public final Object owner;

    public ColorChangeCallback(Object owner, int code) {
        this.code = code;
        this.owner = owner;
    }

    @Override
    public final void onRangeChanged(long start, long end) {
        switch (code) {
            default:
                break;
        }
    }

    @Override
    public final void onStartChanged(long start) {
        switch (code) {
            default:
                break;
        }
    }

    @Override
    public final void onEndChanged(long end) {
        switch (code) {
            default:
                break;
        }
    }

    /** The splash is over: the app goes on. */
    public final void proceed() {
        switch (code) {
            default:
                break;
        }
    }
}
