/*
 * Turns drags on a playback SeekBar into seeks for one of three activities, picked by the type
 * given at construction: 0 for AudioCropActivity, 1 for AudioFormatActivity, and any other value
 * for AudioPlayActivity. A drag seeks that activity's audio player to the bar's progress and
 * writes the same value as mm:ss into its play-time label. The activity's player listener moves
 * the same bar during playback, so both sides share the bar and the label. Touch start and stop do
 * no work for any type.
 */
package audio.tools;

import android.widget.SeekBar;

import flc.ast.BaseAc;
import flc.ast.activity.AudioCropActivity;
import flc.ast.activity.AudioFormatActivity;
import flc.ast.activity.AudioPlayActivity;

import stark.common.basic.utils.TimeUtil;

public final class ActivitySeekListener implements SeekBar.OnSeekBarChangeListener {
    /**
     * Chooses the branch in every callback, and the stored context must be the matching activity
     * or the cast in onProgressChanged throws ClassCastException.
     */
    public final int sliderType;
    public final BaseAc context;

    public ActivitySeekListener(BaseAc baseAc, int type) {
	sliderType = type;
        context = baseAc;
    }

    private final void ignoreBar1(SeekBar seekBar) {}

    private final void ignoreBar2(SeekBar seekBar) {}

    private final void ignoreBar3(SeekBar seekBar) {}

    private final void ignoreBar4(SeekBar seekBar) {}

    private final void ignoreBar5(SeekBar seekBar) {}

    private final void ignoreBar6(SeekBar seekBar) {}

    @Override
    public final void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        // Only user drags seek. Progress set by the player listeners arrives with fromUser false
        // and is ignored, so playback ticks never seek the player.
        switch (sliderType) {
	    case 0:
                if (fromUser) {
		    AudioCropActivity audioCropActivity = (AudioCropActivity) context;
		    // With no player yet, the method returns before touching the label, so the time text
		    // keeps its old value.
		    if (AudioCropActivity.getAudioPlayer(audioCropActivity) == null) {
			return;
		    }
		    AudioCropActivity.getAudioPlayer(audioCropActivity).seekTo(progress);
		    // Progress is used directly as the seek position, so the bar's max must be in the
		    // player's time unit, which the player listeners ensure by setting max from the
		    // duration they report.
		    audioCropActivity.mDataBinding.tvPlayTime.setText(TimeUtil.getMmss(progress));
		}
		break;
	    case 1:
                if (fromUser) {
		    AudioFormatActivity audioFormatActivity = (AudioFormatActivity) context;
	    	    if(AudioFormatActivity.getAudioPlayer(audioFormatActivity) == null) {
			return;
		    }
		    AudioFormatActivity.getAudioPlayer(audioFormatActivity).seekTo(progress);
		    audioFormatActivity.mDataBinding.tvPlayTime.setText(TimeUtil.getMmss(progress));
		}
		break;
	    default:
		if (fromUser) {
		    AudioPlayActivity audioPlayActivity = (AudioPlayActivity) context;
		    if(AudioPlayActivity.getAudioPlayer(audioPlayActivity) == null) {
			return;
		    }
		    AudioPlayActivity.getAudioPlayer(audioPlayActivity).seekTo(progress);
		    audioPlayActivity.mDataBinding.tvPlayTime.setText(TimeUtil.getMmss(progress));
		}
		break;
	}
    }

    @Override
    public final void onStartTrackingTouch(SeekBar seekBar) {
	switch (sliderType) {
	    case 0:
                ignoreBar1(seekBar);
                return;
	    case 1:
                ignoreBar2(seekBar);
                return;
	    default:
                ignoreBar3(seekBar);
                return;
	}
    }

    @Override
    public final void onStopTrackingTouch(SeekBar seekBar) {
        switch (sliderType) {
	    case 0:
                ignoreBar4(seekBar);
                return;
            case 1:
                ignoreBar5(seekBar);
		return;
	    default:
                ignoreBar6(seekBar);
                return;
	}
    }
}
