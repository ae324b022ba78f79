/*
 * Binds the music remix row layout for item view type 1 and wires the bound row into the shared
 * MusicRemixAdapter. convert stores the row's seek bar, time labels, play icon and track view on
 * adapter fields, which MusicPlayerListener and MusicDurationLoader later update, so the adapter
 * always points at the row bound last. It then starts the background duration load. Finally it
 * starts, resumes or pauses the shared audio player according to the static isPlaying flag.
 */
package music;

import callbacks.TrackAndSplashCallback;

import com.chad.library.adapter.base.provider.BaseItemProvider;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import flc.ast.R;
import flc.ast.adapter.MusicRemixAdapter;
import flc.ast.bean.MyMusicMixBean;

import stark.common.basic.utils.RxUtil;

public final class MusicItemProvider extends BaseItemProvider<MyMusicMixBean> {

    public final MusicRemixAdapter adapter;

    public MusicItemProvider(MusicRemixAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public final int getItemViewType() {
        return 1;
    }

    @Override
    public final int getLayoutId() {
        return R.layout.item_music_remix;
    }

    @Override
    public final void convert(BaseViewHolder viewHolder, MyMusicMixBean musicMixBean) {
        viewHolder.setText(R.id.tvMusicTitleName, musicMixBean.getName());
        viewHolder.setText(R.id.ctvMusicContent, musicMixBean.getDesc());
        adapter.seekBar = viewHolder.getView(R.id.pbMusic);
        adapter.startTimeView = viewHolder.getView(R.id.tvStartTime);
        adapter.endTimeView = viewHolder.getView(R.id.tvEndTime);
        adapter.playView = viewHolder.getView(R.id.ivPlay2);
        adapter.trackView = viewHolder.getView(R.id.trackView);
        adapter.trackView.setListener(new TrackAndSplashCallback(this, 21));
        // The adapter's view fields must be assigned before this line, because the loader's
        // constructor copies them.
        RxUtil.create(new MusicDurationLoader(this, musicMixBean));
        // While playback is on, a track that is already being followed is resumed rather than
        // restarted. The first bind during playback marks tracking and plays the bean's file from
        // its start. When playback is off, the player is paused.
        if (MusicRemixAdapter.isPlaying) {
            if (adapter.isTracking) {
                adapter.audioPlayer.resume();
            } else {
                adapter.isTracking = true;
                adapter.audioPlayer.play(musicMixBean.getPath());
            }
        } else {
            adapter.audioPlayer.pause();
        }
    }


}
