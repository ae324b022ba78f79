package audio.tools;

import flc.ast.R;
import flc.ast.activity.AudioFormatActivity;

import stark.common.basic.media.audio.IAudioPlayer;
import stark.common.basic.utils.TimeUtil;

/**
 * Mirrors player state onto the format screen: the play icon, sbPlay and its time labels.
 */
public final class AudioFormatPlayerListener implements IAudioPlayer.IListener {
    public final AudioFormatActivity activity;

    public AudioFormatPlayerListener(AudioFormatActivity audioFormatActivity) {
	activity = audioFormatActivity;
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
     * i is the current position and i2 the duration. The max and total-time text change only when
     * the duration differs from the bar's max.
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
