/*
 * Links AudioCropActivity to its crop range picker, its output-name prompt and its editor job.
 * Range changes store the new start, end or both in the activity and then call refreshMusicTime.
 * onResult starts cropMusicByName with the chosen name, while progress, failure and success drive
 * the dialog, a toast and a UiTaskRunnable posted to the UI thread.
 */
package audio.tools;

import VideoHandle.OnEditorListener;

import callback.ResultCallback;

import com.blankj.utilcode.util.ToastUtils;

import crop.CropRangeListener;

import flc.ast.R;
import flc.ast.activity.AudioCropActivity;

import tasks.UiTaskRunnable;

public final class AudioCropCallback implements OnEditorListener, ResultCallback, CropRangeListener {
    public final AudioCropActivity activity;

    public AudioCropCallback(AudioCropActivity audioCropActivity) {
        activity = audioCropActivity;
    }

    @Override
    public void onResult(String name) {
        AudioCropActivity.cropMusicByName(activity, name);
    }

    @Override
    public void onRangeChanged(long start, long end) {
        // Long positions are narrowed to int, which keeps only the low 32 bits of values past
        // Integer.MAX_VALUE.
        AudioCropActivity.setStartMusicTime(activity, (int) start);
        AudioCropActivity.setEndMusicTime(activity, (int) end);
        AudioCropActivity.refreshMusicTime(activity);
    }

    @Override
    public void onEndChanged(long end) {
        AudioCropActivity.setEndMusicTime(activity, (int) end);
        AudioCropActivity.refreshMusicTime(activity);
    }

    @Override
    public void onStartChanged(long start) {
        AudioCropActivity.setStartMusicTime(activity, (int) start);
        AudioCropActivity.refreshMusicTime(activity);
    }

    @Override
    public void onFailure() {
        activity.dismissDialog();
        ToastUtils.showShort(R.string.crop_failed_remix);
    }

    @Override
    public void onProgress(float progress) {
        // The raw fraction is appended to the label, so a progress of 0.5 shows as the text
        // followed by "0.5".
        activity.showDialog(activity.getString(R.string.crop_progress_remix) + progress);
    }

    @Override
    public void onSuccess() {
        activity.runOnUiThread(new UiTaskRunnable(this, 21));
    }
}
