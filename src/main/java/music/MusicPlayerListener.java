/*
 * Mirrors the shared audio player's state into the MusicRemixAdapter's current row views. A change
 * in play state swaps the play or pause icon and updates the static isPlaying flag. Time updates
 * move the seek bar, the start-time label and the track view of whichever row convert stored last.
 */
package music;

import flc.ast.R;
import flc.ast.adapter.MusicRemixAdapter;

import stark.common.basic.media.audio.IAudioPlayer;
import stark.common.basic.utils.TimeUtil;

public final class MusicPlayerListener implements IAudioPlayer.IListener {
    public final MusicRemixAdapter adapter;

    public MusicPlayerListener(MusicRemixAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public final void onPlayChange(boolean isPlaying) {
        // The static flag lets the next convert decide whether to resume, start or pause the
        // player.
        MusicRemixAdapter.isPlaying = isPlaying;
        if (isPlaying) {
            adapter.playView.setImageResource(R.drawable.icon_audio_pause);
        } else {
            adapter.playView.setImageResource(R.drawable.icon_audio_play);
            // On pause the bar and track snap to the last reported progress, which
            // onUpdatePlayTime records and MusicDurationLoader can reset to 0.
            adapter.seekBar.setProgress(adapter.progress);
            adapter.trackView.setPlayTime(adapter.progress);
        }
    }

    @Override
    public final void onUpdatePlayTime(int current, int total) {
        // The progress is stored before any view is touched, so a later pause redraws at this
        // position.
        adapter.progress = current;
        adapter.seekBar.getMax();
        adapter.seekBar.setProgress(current);
        adapter.startTimeView.setText(TimeUtil.getMmss(current));
        adapter.trackView.setPlayTime(current);
        // Stop once the clip's configured length has been reached
        if (current >= adapter.duration) {
            adapter.audioPlayer.pause();
        }
    }
}
