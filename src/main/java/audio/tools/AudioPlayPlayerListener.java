/*
 * Mirrors AudioPlayActivity's player state in its UI: the play button icon follows play and pause,
 * and each time update moves the seek bar and the play-time label. ActivitySeekListener, given a
 * type other than 0 or 1, seeks the same player from this bar.
 */
package audio.tools;

import flc.ast.R;
import flc.ast.activity.AudioPlayActivity;

import stark.common.basic.media.audio.IAudioPlayer;
import stark.common.basic.utils.TimeUtil;

public final class AudioPlayPlayerListener implements IAudioPlayer.IListener {
    public final AudioPlayActivity activity;

    public AudioPlayPlayerListener(AudioPlayActivity audioPlayActivity) {
        activity = audioPlayActivity;
    }

    @Override
    public final void onPlayChange(boolean isPlaying) {
        // ic_voice_ai02_ is shown while playing and ic_voice_ai01 otherwise.
        if (isPlaying) {
            activity.mDataBinding.ivPlay.setImageResource(R.drawable.ic_voice_ai02_);
        } else {
            activity.mDataBinding.ivPlay.setImageResource(R.drawable.ic_voice_ai01);
        }
    }

    /**
     * curTime is the position and maxTime the duration, and the max and total label change only
     * with the duration.
     */
    @Override
    public final void onUpdatePlayTime(int curTime, int maxTime) {
        if (activity.mDataBinding.sbPlay.getMax() != maxTime) {
            activity.mDataBinding.sbPlay.setMax(maxTime);
            activity.mDataBinding.tvTotalTime.setText(TimeUtil.getMmss(maxTime));
        }
        activity.mDataBinding.sbPlay.setProgress(curTime);
        activity.mDataBinding.tvPlayTime.setText(TimeUtil.getMmss(curTime));
    }
}
