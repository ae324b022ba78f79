package audio.tools;

import VideoHandle.OnEditorListener;

import callback.ResultCallback;

import com.blankj.utilcode.util.U_2;

import crop.CropRangeListener;

import flc.ast.R;
import flc.ast.activity.AudioCropActivity;

import tasks.UiTaskRunnable;

/**
 * Keeps AudioCropActivity's start and end times in step with the crop range, and relays the
 * editor's progress and result.
 */
public final class AudioCropCallback implements OnEditorListener, ResultCallback, CropRangeListener {
    public final AudioCropActivity activity;

    public AudioCropCallback(AudioCropActivity audioCropActivity) {
        activity = audioCropActivity;
    }

    @Override
    public void onResult(String str) {
        AudioCropActivity.cropMusicByName(activity, str);
    }

    @Override
    public void onRangeChanged(long j, long j2) {
        // The long positions are narrowed to int, so values above Integer.MAX_VALUE would wrap.
        // Each change refreshes the shown times.
        AudioCropActivity.setStartMusicTime(activity, (int) j);
        AudioCropActivity.setEndMusicTime(activity, (int) j2);
        AudioCropActivity.refreshMusicTime(activity);
    }

    @Override
    public void onEndChanged(long j) {
        AudioCropActivity.setEndMusicTime(activity, (int) j);
        AudioCropActivity.refreshMusicTime(activity);
    }

    @Override
    public void onStartChanged(long j) {
        AudioCropActivity.setStartMusicTime(activity, (int) j);
        AudioCropActivity.refreshMusicTime(activity);
    }

    @Override
    public void onFailure() {
        activity.dismissDialog();
        U_2.a(R.string.crop_failed_remix);
    }

    @Override
    public void onProgress(float f) {
        // The raw float is appended as Java prints it, so 0.5 shows as "0.5" after the label.
        activity.showDialog(activity.getString(R.string.crop_progress_remix) + f);
    }

    @Override
    public void onSuccess() {
        UiTaskRunnable taskRunnable = new UiTaskRunnable(this, 21);
        activity.runOnUiThread(taskRunnable);
    }
}
