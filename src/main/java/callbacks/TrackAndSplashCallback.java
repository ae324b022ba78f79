package callbacks;

import crop.CropRangeListener;

import music.MusicItemProvider;

import stark.common.core.splash.ADBaseSplashActivity;

/**
 * Coded callback. The code fixes what owner must be and which role this plays: 21 means a
 * music.MusicItemProvider whose row's track marks changed; 22 means an ADBaseSplashActivity whose
 * splash is over.
 */
public final class TrackAndSplashCallback implements CropRangeListener {
    public final int code;
    public final Object owner;

    public TrackAndSplashCallback(Object owner, int code) {
        this.code = code;
        this.owner = owner;
    }

    @Override
    public final void onRangeChanged(long start, long end) {
        switch (code) {
            case 21:
                ((MusicItemProvider) owner).adapter.startTime = (int) start;
                ((MusicItemProvider) owner).adapter.endTime = (int) end;
                break;
            default:
                break;
        }
    }

    @Override
    public final void onStartChanged(long start) {
        switch (code) {
            case 21:
                ((MusicItemProvider) owner).adapter.startTime = (int) start;
                break;
            default:
                break;
        }
    }

    @Override
    public final void onEndChanged(long end) {
        switch (code) {
            case 21:
                ((MusicItemProvider) owner).adapter.endTime = (int) end;
                break;
            default:
                break;
        }
    }

    /** The splash is over: the app goes on. */
    public final void proceed() {
        switch (code) {
            case 22:
                ((ADBaseSplashActivity) owner).goToMainActivity();
                break;
            default:
                break;
        }
    }
}
