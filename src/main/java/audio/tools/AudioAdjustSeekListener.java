/*
 * Handles three SeekBars on AudioAdjustActivity, chosen by the type passed in: 0 sets playback
 * speed, 1 sets pitch, and any other value seeks. Only user drags act. Speed and pitch are
 * converted from progress, then stored in the activity, where AudioAdjustExportCallback reads them
 * at export. They are also shown in a label and, when a player exists, pushed to it. Touch start
 * and stop do no work.
 */
package audio.tools;

import android.widget.SeekBar;

import flc.ast.activity.AudioAdjustActivity;

import stark.common.basic.utils.ProgressConvertUtil;
import stark.common.basic.utils.TimeUtil;

public final class AudioAdjustSeekListener implements SeekBar.OnSeekBarChangeListener {
    public final int sliderType;
    public final AudioAdjustActivity activity;

    public AudioAdjustSeekListener(AudioAdjustActivity audioAdjustActivity, int type) {
        sliderType = type;
        activity = audioAdjustActivity;
    }

    private final void ignoreBar1(SeekBar seekBar) {}

    private final void ignoreBar2(SeekBar seekBar) {}

    private final void ignoreBar3(SeekBar seekBar) {}

    private final void ignoreBar4(SeekBar seekBar) {}

    private final void ignoreBar5(SeekBar seekBar) {}

    private final void ignoreBar6(SeekBar seekBar) {}

    @Override
    public final void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        switch (sliderType) {
	    case 0:
                // speed
                if (fromUser) {
		    // progress2value maps progress into the 0.5 to 2.0 speed range, and the stored value,
		    // not the raw progress, is what is shown and applied.
		    float speed = ProgressConvertUtil.progress2value(progress, 0.5F, 2.0F, 15);
                    AudioAdjustActivity.setSpeed(activity, speed);
		    // Shown with one decimal after a plus sign, so a speed of 1.5 reads "+1.5".
		    activity.mDataBinding.tvSpeed.setText("+".concat(String.format("%.1f", AudioAdjustActivity.getSpeed(activity))));
		    // Exact float comparison: only a converted value landing exactly on 0.5 or 2.0 marks
		    // the reduce or add button selected, and anything between clears both.
		    if (AudioAdjustActivity.getSpeed(activity) == 0.5F) {
		        activity.mDataBinding.ivSpeedReduce.setSelected(true);
		        activity.mDataBinding.ivSpeedAdd.setSelected(false);
		    } else if (AudioAdjustActivity.getSpeed(activity) == 2.0F) {
		        activity.mDataBinding.ivSpeedAdd.setSelected(true);
		        activity.mDataBinding.ivSpeedReduce.setSelected(false);
                    } else {
			activity.mDataBinding.ivSpeedAdd.setSelected(false);
			activity.mDataBinding.ivSpeedReduce.setSelected(false);
	  	    }
		    // The value and the label are updated before this check, so without a player the
		    // setting is still kept for export.
		    if (AudioAdjustActivity.getAudioPlayer(activity) == null) {
			return;
		    }
		    AudioAdjustActivity.getAudioPlayer(activity).setSpeed(AudioAdjustActivity.getSpeed(activity));
                }
                break;
	    case 1:
                // pitch
		if (fromUser) {
			// Pitch uses the 0.1 to 2.0 range and the same label format, and has no end-button
			// state.
			float pitch = ProgressConvertUtil.progress2value(progress, 0.1F, 2.0F, 19);
		        AudioAdjustActivity.setPitch(activity, pitch);
			activity.mDataBinding.tvTone.setText("+".concat(String.format("%.1f", AudioAdjustActivity.getPitch(activity))));
			if (AudioAdjustActivity.getAudioPlayer(activity) == null) {
			    return;
			}
		        AudioAdjustActivity.getAudioPlayer(activity).setPitch(AudioAdjustActivity.getPitch(activity));
		    }
		    break;
		default:
                // playback position
		if (fromUser) {
			if (AudioAdjustActivity.getAudioPlayer(activity) == null) {
			    return;
			}
		        AudioAdjustActivity.getAudioPlayer(activity).seekTo(progress);
			activity.mDataBinding.tvPlayTime.setText(TimeUtil.getMmss(progress));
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
