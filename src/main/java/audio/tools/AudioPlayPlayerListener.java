package audio.tools;

import flc.ast.R;
import flc.ast.activity.AudioPlayActivity;

import stark.common.basic.media.audio.IAudioPlayer;
import stark.common.basic.utils.TimeUtil;

/**
 * Mirrors player state onto the play screen: the play icon, sbPlay and its time labels.
 */
public final class AudioPlayPlayerListener implements IAudioPlayer.IListener {
    public final AudioPlayActivity activity;

    public AudioPlayPlayerListener(AudioPlayActivity audioPlayActivity) {
        activity = audioPlayActivity;
    }

    @Override
    public final void onPlayChange(boolean z) {
        if (z) {
            activity.mDataBinding.ivPlay.setImageResource(R.drawable.ic_voice_ai02_);
        } else {
            activity.mDataBinding.ivPlay.setImageResource(R.drawable.ic_voice_ai01);
        }
    }

    /**
     * i is the position and i2 the duration, and the max and total label change only with the
     * duration.
     */
    @Override
    public final void onUpdatePlayTime(int i, int i2) {
        if (activity.mDataBinding.sbPlay.getMax() != i2) {
            activity.mDataBinding.sbPlay.setMax(i2);
            activity.mDataBinding.tvTotalTime.setText(TimeUtil.getMmss(i2));
        }
        activity.mDataBinding.sbPlay.setProgress(i);
        activity.mDataBinding.tvPlayTime.setText(TimeUtil.getMmss(i));
    }
}
