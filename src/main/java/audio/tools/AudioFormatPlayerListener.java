package audio.tools;

import flc.ast.R;
import flc.ast.activity.AudioFormatActivity;
import flc.ast.databinding.ActivityAudioFormatBinding;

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
	    ((ActivityAudioFormatBinding) activity.mDataBinding).ivPlay.setImageResource(R.drawable.ic_voice_ai02_);
	} else {
            ((ActivityAudioFormatBinding) activity.mDataBinding).ivPlay.setImageResource(R.drawable.ic_voice_ai01);
	}
    }

    /**
     * i is the current position and i2 the duration. The max and total-time text change only when
     * the duration differs from the bar's max.
     */
    @Override
    public final void onUpdatePlayTime(int i, int i2) {
        if (((ActivityAudioFormatBinding) activity.mDataBinding).sbPlay.getMax() != i2) {
            ((ActivityAudioFormatBinding) activity.mDataBinding).sbPlay.setMax(i2);
            ((ActivityAudioFormatBinding) activity.mDataBinding).tvTotalTime.setText(TimeUtil.getMmss(i2));
        }
        ((ActivityAudioFormatBinding) activity.mDataBinding).sbPlay.setProgress(i);
        ((ActivityAudioFormatBinding) activity.mDataBinding).tvPlayTime.setText(TimeUtil.getMmss(i));
    }
}
