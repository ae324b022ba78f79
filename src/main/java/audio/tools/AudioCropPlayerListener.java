package audio.tools;

import flc.ast.R;
import flc.ast.activity.AudioCropActivity;
import flc.ast.databinding.ActivityAudioCropBinding;

import stark.common.basic.media.audio.IAudioPlayer;
import stark.common.basic.utils.TimeUtil;

/**
 * Mirrors playback onto the crop screen and pauses once playback reaches the selected end time.
 */
public final class AudioCropPlayerListener implements IAudioPlayer.IListener {
    public final AudioCropActivity activity;

    public AudioCropPlayerListener(AudioCropActivity audioCropActivity) {
	activity = audioCropActivity;
    }

    @Override
    public final void onPlayChange(boolean z) {
        if (z) {
            ((ActivityAudioCropBinding) activity.mDataBinding).ivPlay.setImageResource(R.drawable.ic_voice_ai02_);
	} else {
            ((ActivityAudioCropBinding) activity.mDataBinding).ivPlay.setImageResource(R.drawable.ic_voice_ai01);
	}
    }

    @Override
    public final void onUpdatePlayTime(int i, int i2) {
        // A new duration also resets the end of the selected range to the whole track, so cropping
        // starts from the full length.
        if (((ActivityAudioCropBinding) activity.mDataBinding).sbPlay.getMax() != i2) {
            ((ActivityAudioCropBinding) activity.mDataBinding).sbPlay.setMax(i2);
            ((ActivityAudioCropBinding) activity.mDataBinding).tvTotalTime.setText(TimeUtil.getMmss(i2));
            ((ActivityAudioCropBinding) activity.mDataBinding).tvEndTime.setText(TimeUtil.getMmss(i2));
            AudioCropActivity.setEndMusicTime(activity, i2);
	}
        ((ActivityAudioCropBinding) activity.mDataBinding).sbPlay.setProgress(i);
        ((ActivityAudioCropBinding) activity.mDataBinding).tvPlayTime.setText(TimeUtil.getMmss(i));
        // The track view's duration is set only once per activity, guarded by the init flag, even
        // if the duration later changes.
        if (!AudioCropActivity.isInitTrackViewDuration(activity)) {
            AudioCropActivity.setInitTrackViewDuration(activity);
            ((ActivityAudioCropBinding) activity.mDataBinding).trackView.setDuration(i2);
	}
        ((ActivityAudioCropBinding) activity.mDataBinding).trackView.setPlayTime(i);
        // stop once playback reaches the end of the selected range
        if (i >= AudioCropActivity.getEndMusicTime(activity)) {
            AudioCropActivity.getAudioPlayer(activity).pause();
	}
    }
}
