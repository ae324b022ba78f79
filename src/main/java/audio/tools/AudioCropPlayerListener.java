/*
 * Keeps AudioCropActivity's play button, seek bar, time labels and track view in step with its
 * player, and stops playback at the crop end. A new duration resets the bar max, both the total
 * and end labels, and the stored end time.
 */
package audio.tools;

import flc.ast.R;
import flc.ast.activity.AudioCropActivity;

import stark.common.basic.media.audio.IAudioPlayer;
import stark.common.basic.utils.TimeUtil;

public final class AudioCropPlayerListener implements IAudioPlayer.IListener {
    public final AudioCropActivity activity;

    public AudioCropPlayerListener(AudioCropActivity audioCropActivity) {
	activity = audioCropActivity;
    }

    @Override
    public final void onPlayChange(boolean isPlaying) {
        if (isPlaying) {
            activity.mDataBinding.ivPlay.setImageResource(R.drawable.ic_voice_ai02_);
	} else {
            activity.mDataBinding.ivPlay.setImageResource(R.drawable.ic_voice_ai01);
	}
    }

    @Override
    public final void onUpdatePlayTime(int curTime, int maxTime) {
        if (activity.mDataBinding.sbPlay.getMax() != maxTime) {
            activity.mDataBinding.sbPlay.setMax(maxTime);
            activity.mDataBinding.tvTotalTime.setText(TimeUtil.getMmss(maxTime));
            activity.mDataBinding.tvEndTime.setText(TimeUtil.getMmss(maxTime));
            // Setting the end to the full length before the end check below keeps the first tick
            // of a new track from pausing at once.
            AudioCropActivity.setEndMusicTime(activity, maxTime);
	}
        activity.mDataBinding.sbPlay.setProgress(curTime);
        activity.mDataBinding.tvPlayTime.setText(TimeUtil.getMmss(curTime));
        // The flag lets the track view take the duration only on the first tick, so later duration
        // changes reach the bar but not the track view.
        if (!AudioCropActivity.isInitTrackViewDuration(activity)) {
            AudioCropActivity.setInitTrackViewDuration(activity);
            activity.mDataBinding.trackView.setDuration(maxTime);
	}
        activity.mDataBinding.trackView.setPlayTime(curTime);
        // stop once playback reaches the end of the selected range
        if (curTime >= AudioCropActivity.getEndMusicTime(activity)) {
            // With an end of 30000 and a tick at 30050, pause is called, and it is called again on
            // each later tick past the end.
            AudioCropActivity.getAudioPlayer(activity).pause();
	}
    }
}
