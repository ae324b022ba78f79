/*
 * Reads an audio file's duration off the main thread through RxUtil, then updates the row views
 * captured when the loader was built. doBackground emits the duration read from the file path, and
 * accept applies it to the track view. The seek bar, the end-time label and the adapter's duration
 * use the bean's configured length instead. Playback is rewound to 0 unless a track is already
 * being followed.
 */
package music;

import android.widget.SeekBar;
import android.widget.TextView;

import com.banshengyanyu.bottomtrackviewlib.widget.StkAudioTrackView;

import flc.ast.adapter.MusicRemixAdapter;
import flc.ast.bean.MyMusicMixBean;

import io.reactivex.rxjava3.core.ObservableEmitter;

import stark.common.basic.utils.MediaUtil;
import stark.common.basic.utils.RxUtil;
import stark.common.basic.utils.TimeUtil;

public final class MusicDurationLoader implements RxUtil.Callback {
    public final MyMusicMixBean bean;
    public final MusicItemProvider provider;
    // The views of the row being bound now: by the time the duration arrives the adapter's view
    // fields may hold a later row's.
    private final StkAudioTrackView trackView;
    private final SeekBar seekBar;
    private final TextView endTimeView;

    public MusicDurationLoader(MusicItemProvider provider, MyMusicMixBean bean) {
        this.provider = provider;
        this.bean = bean;
        // These are copied in the constructor, which MusicItemProvider.convert calls right after
        // it assigns these adapter fields.
        trackView = provider.adapter.trackView;
        seekBar = provider.adapter.seekBar;
        endTimeView = provider.adapter.endTimeView;
    }

    @Override
    public final void accept(Object o) {
        // The cast requires the emitted value to be a Long.
        long audioDuration = (long) o;
        MusicRemixAdapter musicRemixAdapter = provider.adapter;
        trackView.setDuration(audioDuration);
        // The bar and the end label follow the bean's length, not the file's duration. For a file
        // of duration 30 with length 10, the track view spans 30 while the bar's maximum is 10.
        seekBar.setMax(bean.getLength());
        endTimeView.setText(TimeUtil.getMmss(bean.getLength()));
        // MusicPlayerListener compares each play-time update against this value to pause at the
        // clip's length.
        musicRemixAdapter.duration = bean.getLength();
        // While a track is being followed the player position is left alone; otherwise progress
        // and the player both go back to 0.
        if (!musicRemixAdapter.isTracking) {
            musicRemixAdapter.progress = 0;
            musicRemixAdapter.audioPlayer.seekTo(0);
        }
    }

    @Override
    public final void doBackground(ObservableEmitter emitter) {
        emitter.onNext(MediaUtil.getDuration(bean.getPath()));
    }
}
