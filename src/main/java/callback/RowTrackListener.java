package callback;

import audio.list.ViewHolder;

import crop.CropRangeListener;

/**
 * Coded callback. The code fixes what owner must be and which role this plays: 17 means an
 * audio.list.ViewHolder whose row's track marks were set, so its track plays from the start mark.
 */
public final class RowTrackListener implements CropRangeListener {
    public final int code;
    public final Object owner;

    public RowTrackListener(Object owner, int code) {
        this.code = code;
        this.owner = owner;
    }

    @Override
    public final void onRangeChanged(long start, long end) {
        switch (code) {
            case 17:
                ViewHolder holder = (ViewHolder) owner;
                holder.adapter.playAt(holder, start);
                break;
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
}
