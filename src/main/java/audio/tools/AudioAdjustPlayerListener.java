package audio.tools;

import flc.ast.R;
import flc.ast.activity.AudioAdjustActivity;

import stark.common.basic.media.audio.IAudioPlayer;
import stark.common.basic.utils.TimeUtil;

/**
 * Mirrors player state onto the adjust screen: the play icon, the sbPlay seek bar and its time
 * labels.
 */
public final class AudioAdjustPlayerListener implements IAudioPlayer.IListener {
    public final AudioAdjustActivity activity;

    public AudioAdjustPlayerListener(AudioAdjustActivity audioAdjustActivity) {
        activity = audioAdjustActivity;
    }

    @Override
    public final void onPlayChange(boolean isPlaying) {
        if (isPlaying) {
            activity.mDataBinding.ivPlay.setImageResource(R.drawable.ic_voice_ai02_);
        } else {
            activity.mDataBinding.ivPlay.setImageResource(R.drawable.ic_voice_ai01);
        }
    }

    /**
     * curTime is the current position and maxTime the duration. The max and total-time text are
     * rewritten only when the duration changes, not on every tick.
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
