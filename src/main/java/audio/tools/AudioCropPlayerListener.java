package audio.tools;

import flc.ast.R;
import flc.ast.activity.AudioCropActivity;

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
            activity.mDataBinding.ivPlay.setImageResource(R.drawable.ic_voice_ai02_);
	} else {
            activity.mDataBinding.ivPlay.setImageResource(R.drawable.ic_voice_ai01);
	}
    }

    @Override
    public final void onUpdatePlayTime(int i, int i2) {
        // A new duration also resets the end of the selected range to the whole track, so cropping
        // starts from the full length.
        if (activity.mDataBinding.sbPlay.getMax() != i2) {
            activity.mDataBinding.sbPlay.setMax(i2);
            activity.mDataBinding.tvTotalTime.setText(TimeUtil.getMmss(i2));
            activity.mDataBinding.tvEndTime.setText(TimeUtil.getMmss(i2));
            AudioCropActivity.setEndMusicTime(activity, i2);
	}
        activity.mDataBinding.sbPlay.setProgress(i);
        activity.mDataBinding.tvPlayTime.setText(TimeUtil.getMmss(i));
        // The track view's duration is set only once per activity, guarded by the init flag, even
        // if the duration later changes.
        if (!AudioCropActivity.isInitTrackViewDuration(activity)) {
            AudioCropActivity.setInitTrackViewDuration(activity);
            activity.mDataBinding.trackView.setDuration(i2);
	}
        activity.mDataBinding.trackView.setPlayTime(i);
        // stop once playback reaches the end of the selected range
        if (i >= AudioCropActivity.getEndMusicTime(activity)) {
            AudioCropActivity.getAudioPlayer(activity).pause();
	}
    }
}
